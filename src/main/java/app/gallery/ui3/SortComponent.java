/*
 * Declares no members, so implementing it only adds a type.
 */
package app.gallery.ui3;

public interface SortComponent {
}
