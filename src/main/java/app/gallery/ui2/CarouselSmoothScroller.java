/*
 * Adjusts a v0 smooth scroller by mode, with owner holding the object that each mode casts to.
 * Mode 0 treats owner as a CarouselLayoutManager and turns b, c and f into constants, while d, e
 * and h keep the superclass behaviour. Mode 1 treats owner as a b1_2 snap helper, reshapes the
 * timing in d and e, and in h fills the scroll action from the helper's computed distances. Any
 * other mode defers every override to the superclass.
 */
package app.gallery.ui2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.v0;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Smooth scroller whose behaviour depends on {@code mode}: 0 for a carousel layout manager,
 * 1 for a snap helper.
 */
public final class CarouselSmoothScroller extends v0 {
    public final int mode;
    public final Object owner;

    public CarouselSmoothScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int b(View view, int snapPreference) {
        switch (mode) {
            // The cast and getClass fail fast with ClassCastException or NullPointerException
            // unless owner is a non-null CarouselLayoutManager, before a fixed 0 is returned.
            case 0:
                {
                    ((CarouselLayoutManager) owner).getClass();
                    return 0;
                }
            default:
                return super.b(view, snapPreference);
        }
    }

    @Override
    public int c(View view, int snapPreference) {
        switch (mode) {
            case 0:
                {
                    ((CarouselLayoutManager) owner).getClass();
                    return 0;
                }
            default:
                return super.c(view, snapPreference);
        }
    }

    @Override
    public float d(DisplayMetrics metrics) {
        switch (mode) {
            case 1:
                // Divides a fixed 100 by the screen density, so 160 dpi gives 0.625 and 320 dpi
                // gives 0.3125; denser screens get a smaller value.
                return 100.0F / metrics.densityDpi;
            default:
                return super.d(metrics);
        }
    }

    @Override
    public int e(int dx) {
        switch (mode) {
            case 1:
                // Caps the superclass result at 100, so a distance whose superclass value is 250
                // yields 100.
                return Math.min(100, super.e(dx));
            default:
                return super.e(dx);
        }
    }

    @Override
    public PointF f(int targetPosition) {
        switch (mode) {
            case 0:
                {
                    ((CarouselLayoutManager) owner).getClass();
                    // Returning null gives the superclass no direction vector for any target
                    // position in mode 0.
                    return null;
                }
            default:
                return super.f(targetPosition);
        }
    }

    @Override
    public void h(View targetView, c2_2 action) {
        switch (mode) {
            case 1:
                {
                    b1_2 snapHelper = (b1_2) owner;
                    // Asks the snap helper for distances for targetView, using the layout manager
                    // of the helper's a view; index 0 is read as x and index 1 as y.
                    int[] distances = snapHelper.b(snapHelper.a.getLayoutManager(), targetView);
                    int dx = distances[0];
                    int dy = distances[1];
                    // Time comes from the larger absolute distance. For example, dx = 300 and dy =
                    // -50 use 300, and if e(300) returns 80 the time is ceil(80 / 0.3356) = 239.
                    int time = (int) Math.ceil(e(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                    // A time of 0 leaves action untouched, so this call schedules nothing.
                    if (time > 0) {
                        DecelerateInterpolator interpolator = this.j;
                        action.a = dx;
                        action.b = dy;
                        action.c = time;
                        action.e = interpolator;
                        action.f = true;
                    }
                    return;
                }
            default:
                super.h(targetView, action);
                return;
        }
    }
}
