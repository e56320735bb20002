/*
 * Five request-size constants; their ordinal values follow declaration order, starting at NONE.
 */
package crop.options;

public enum RequestSizeMode {

  NONE,
  SAMPLING,
  RESIZE_INSIDE,
  RESIZE_FIT,
  RESIZE_EXACT
}
