/*
 * Layout parameters that carry four extra per-child settings beyond width and height. Both
 * constructors leave these at the Java defaults of false, 0 and 0.0.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GalleryLayoutParams extends ViewGroup.LayoutParams {
        public boolean fixed;
        public boolean hasBorder;
        public int alignment;
        public float weight;

        public GalleryLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public GalleryLayoutParams(int width, int height) {
            super(width, height);
        }
    }
