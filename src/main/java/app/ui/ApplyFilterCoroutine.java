package app.ui;

/**
 * SaveMediaDialogFragment's injector on the fragment component: SettingsBaseFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface ApplyFilterCoroutine {
}
