package app.ui;

/**
 * TagNameDialog's injector on the fragment component: BaseHiltSettingsFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface ExtensionMapping {
}
