/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.gallery.ui4;

public interface MarkerInterface {
}
