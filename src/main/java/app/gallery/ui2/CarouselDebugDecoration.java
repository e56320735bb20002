/*
 * Paints one straight debug line per entry of keylines onto the canvas of a RecyclerView whose
 * layout manager is a CarouselLayoutManager. The constructor sets an initial stroke and color.
 * Each draw pass in h first replaces the stroke width with a dimension resource. Then, for every
 * keyline, it mixes a color and draws a vertical or horizontal line, choosing between them by the
 * layout manager's I0() result and reading the ends from its q values.
 */
package app.gallery.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.ui2.g_2;

/**
 * Draws a line for each keyline of a carousel, for debugging.
 */
public final class CarouselDebugDecoration extends o1_2 {
    public final Paint linePaint = new Paint();
    /**
     * Wrapped as unmodifiable, so adding through this field throws UnsupportedOperationException;
     * h only iterates it.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        linePaint.setStrokeWidth(5.0F);
        linePaint.setColor(-65281);
    }

    @Override
    public final void h(Canvas canvas, RecyclerView view) {
        Paint paint = this.linePaint;
        // Replaces the 5-pixel width from the constructor on every draw, so the resource value is
        // the one actually used.
        paint.setStrokeWidth(view.getResources().getDimension(sc.d_2.m3_carousel_debug_keyline_width));
        for (g_2 keyline : (List<g_2>) keylines) {
            keyline.getClass();
            ThreadLocal cache = r0.c_2.a;
            // With weight 1 - 0 = 1, each channel below is the first color's channel times 1 plus
            // the second color's channel times 0, so a channel value c becomes c * 1 + d * 0 = c
            // and the result equals -65281.
            float scale = 1.0F - 0.0F;
            float alpha = Color.alpha(-65281) * scale;
            float alphaOut = Color.alpha(-16776961) * 0.0F + alpha;
            float red = Color.red(-65281) * scale;
            float redOut = Color.red(-16776961) * 0.0F + red;
            float green = Color.green(-65281) * scale;
            float greenOut = Color.green(-16776961) * 0.0F + green;
            float blue = Color.blue(-65281) * scale;
            paint.setColor(Color.argb((int) alphaOut, (int) redOut, (int) greenOut, (int) (Color.blue(-16776961) * 0.0F + blue)));
            // When I0() is true the line runs along x = 0 between q.k() and q.f(); otherwise it
            // runs along y = 0 between q.g() and q.h(), and continue keeps the two draws
            // exclusive.
            if (((CarouselLayoutManager) view.getLayoutManager()).I0()) {
                canvas.drawLine(0.0F, ((CarouselLayoutManager) view.getLayoutManager()).q.k(), 0.0F,
                        ((CarouselLayoutManager) view.getLayoutManager()).q.f(), paint);
                continue;
            }
            canvas.drawLine(((CarouselLayoutManager) view.getLayoutManager()).q.g(), 0.0F,
                    ((CarouselLayoutManager) view.getLayoutManager()).q.h(), 0.0F, paint);
        }
    }
}
