/*
 * Declares no members, so implementing it adds only the MediaMarker type.
 */
package app.gallery.ui4;

public interface MediaMarker {
}
