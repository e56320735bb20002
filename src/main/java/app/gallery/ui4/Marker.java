/*
 * Declares an empty interface for types to implement as a tag.
 */
package app.gallery.ui4;

public interface Marker {
}
