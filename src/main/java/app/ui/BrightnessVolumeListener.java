package app.ui;

/**
 * GroupSettingsDialog's injector on the fragment component: BaseHiltSortFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface BrightnessVolumeListener {
}
