package app.gallery.ui3;

/**
 * The fragment component as TagPickDialog's member injection casts it; declares no members, so
 * implementing it only adds a type.
 */
public interface TagPickDialog_GeneratedInjector {
}
