package app.ui;

/**
 * RateDialogFragment's injector on the fragment component: BaseHiltPrefsFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface PrefsComponent {
}
