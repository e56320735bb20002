package app.ui;

/**
 * NewFolderDialog's injector on the fragment component: BaseHiltDialogFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface DialogComponent {
}
