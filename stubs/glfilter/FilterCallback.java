// Stand-in for the rendered-bitmap listener of the unserved photo-filter library.
package glfilter;

import android.graphics.Bitmap;

/** Gets each image that a GlFilterView has rendered through its filter, on the main thread. */
public interface FilterCallback {
    void onBitmapReady(Bitmap bitmap);
}
