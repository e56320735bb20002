/*
 * computeRect centres the handle's hit and draw square on the top-left corner of the bounds. draw
 * paints a red disc with a white cross. onClick detaches the overlay.
 */
package overlaybuttons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui.overlay.OverlayView;

/**
 * The remove handle at the box's top-left corner: a tap takes the overlay out of its frame.
 */
public final class OverlayActionButton extends OverlayButton {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayActionButton(OverlayView overlay) {
        super(overlay);
        fillPaint.setColor(Color.RED);
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(radius / 4f);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public RectF computeRect(RectF bounds) {
        // A square of side 2 × radius around the corner: bounds left 100, top 50 and radius 20
        // give 80,30 to 120,70.
        return new RectF(bounds.left - radius, bounds.top - radius, bounds.left + radius, bounds.top + radius);
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy) {
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // Each arm reaches radius/2.5 along both axes, about 0.57 × radius along the diagonal, so
        // the cross stays inside the disc.
        float d = radius / 2.5f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, crossPaint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, crossPaint);
    }

    @Override
    public void onClick() {
        ViewParent parent = overlay.getParent();
        // An overlay whose parent is not a ViewGroup is left in place.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(overlay);
        }
    }
}
