/*
 * Draws a white disc with an icon on the box's bottom-right corner and turns drags on it into
 * scale and rotation of the overlay. onDrag needs ACTION_DOWN first, because that event stores the
 * finger's starting distance and angle from the centre along with the overlay's scale and
 * rotation. Each later event sets both values directly from those stored ones.
 */
package overlaybuttons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import app.ui.overlay.OverlayView;

import com.easy.apps.easygallerypro.R;

/**
 * The scale-and-rotate handle at the box's bottom-right corner: dragging it scales the overlay by
 * the change of the finger's distance from the box centre and turns it by the change of angle.
 */
public final class OverlayIconButton extends OverlayButton {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable icon;
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public OverlayIconButton(Context context, OverlayView overlay) {
        super(overlay);
        fillPaint.setColor(Color.WHITE);
        this.icon = ContextCompat.getDrawable(context, R.drawable.ic_zoom_out);
    }

    @Override
    public RectF computeRect(RectF bounds) {
        // A square of side 2 * radius, centred on the box's bottom-right corner.
        return new RectF(bounds.right - radius, bounds.bottom - radius, bounds.right + radius, bounds.bottom + radius);
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy) {
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (icon != null) {
            // The icon reaches 70 % of the radius each way, so a radius of 24 px gives r 16 and a
            // 32 px square.
            int r = (int) (radius * 0.7f);
            icon.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            icon.draw(canvas);
        }
    }

    @Override
    public void onDrag(MotionEvent event) {
        PointF center = overlay.getCenter();
        float dx = event.getX() - center.x;
        float dy = event.getY() - center.y;
        float distance = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Clamped to 1 so that a press on the exact centre does not make the later division by
            // zero.
            startDistance = Math.max(distance, 1f);
            startAngle = angle;
            startScale = overlay.scaleFactor;
            startRotation = overlay.rotationDegrees;
            return;
        }
        // For example, pressed at distance 100 with scale 2 and now at 150, the scale becomes 3;
        // it never goes below 0.1.
        overlay.setScaleFactor(Math.max(0.1f, startScale * distance / startDistance));
        overlay.rotationDegrees = startRotation + angle - startAngle;
        overlay.invalidate();
    }
}
