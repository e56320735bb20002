/*
 * Declares a single callback that receives a boolean loading flag.
 */
package app.gallery2;

public interface BooleanCallback {
    void onLoadingChanged(boolean loading);
}
