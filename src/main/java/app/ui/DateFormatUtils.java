package app.ui;

/**
 * What BaseHiltSettingsFragment injects into: it casts this to it before injecting (nothing is
 * assigned), so its one subclass, TagNameDialog, implements it. It declares no members.
 */
public interface DateFormatUtils {
}
