/*
 * Marker interface with no members; FileViewerFragment casts its Hilt component to it.
 */
package app.gallery2;

public interface ComponentHolder {
}
