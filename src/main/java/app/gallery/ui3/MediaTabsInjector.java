package app.gallery.ui3;

/**
 * The fragment component as MediaTabsFragment's preference lookup casts it; declares no members,
 * so implementing it only adds a type.
 */
public interface MediaTabsInjector {
}
