package app.ui;

/**
 * LockFolderDialog's injector on the fragment component: BaseHiltLockingFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface EditImageFragment {
}
