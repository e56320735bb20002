package app.ui.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import overlaybuttons.OverlayButton;

/**
 * A movable box drawn over the image in the editor's text frame (TextOverlayView is the text one).
 * The view fills the frame; the box's own coordinates start at 0,0 (bounds, from getBound) and it
 * is drawn at position, scaled by scaleFactor (times scaleXFactor / scaleYFactor per axis) and
 * turned by rotationDegrees about its centre. A tap on the box activates it and reports it to the
 * select listener; while active it shows a dashed border and its buttons. Dragging the box moves
 * it; dragging a button lets the button act.
 */
public abstract class OverlayView extends View {
    public static final int STATE_NONE = 0;
    public static final int STATE_MOVE = 1;
    public static final int STATE_BUTTON = 2;

    /** The box in its own coordinates. */
    public final RectF bounds = new RectF();
    /** Where the box's top-left corner is drawn, in view coordinates. */
    public final PointF position = new PointF();
    public float scaleFactor = 1f;
    /** The same value as scaleFactor, kept in step by setScaleFactor. */
    public float scale = 1f;
    public float scaleXFactor = 1f;
    public float scaleYFactor = 1f;
    public float rotationDegrees = 0f;
    public boolean active;
    /** The same value as active, kept in step by setActive. */
    public boolean isActive;
    public int state = STATE_NONE;
    public Function1 onSelectListener;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float paddingHorizontal;
    private final float paddingVertical;
    private final float touchSlop;
    private final Matrix matrix = new Matrix();
    private final float[] point = new float[2];
    private OverlayButton touchedButton;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        this.paddingHorizontal = 8f * density;
        this.paddingVertical = 4f * density;
        this.touchSlop = 8f * density;
        backgroundPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{6f * density, 4f * density}, 0f));
    }

    /** The box size for the current content, at the origin. */
    public abstract RectF getBound();

    public abstract List<OverlayButton> getButtons();

    public abstract OverlayClickListener getOverlayClickListener();

    public abstract void setOverlayClickListener(OverlayClickListener overlayClickListener);

    /** Draws the content in the box's own coordinates, over the background. */
    protected abstract void drawContent(Canvas canvas);

    /** Takes the box from getBound and places the buttons on it. */
    public void updateLayout() {
        bounds.set(getBound());
        for (OverlayButton button : getButtons()) {
            button.rect.set(button.computeRect(bounds));
            button.onRectChanged();
        }
        requestLayout();
        invalidate();
    }

    public RectF getBounds() {
        return bounds;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public float getPaddingHorizontal() {
        return paddingHorizontal;
    }

    public float getPaddingVertical() {
        return paddingVertical;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        this.scale = scaleFactor;
        invalidate();
    }

    public void setScaleXFactor(float scaleXFactor) {
        this.scaleXFactor = scaleXFactor;
        invalidate();
    }

    public void setScaleYFactor(float scaleYFactor) {
        this.scaleYFactor = scaleYFactor;
        invalidate();
    }

    public void setActive(boolean active) {
        this.active = active;
        this.isActive = active;
        invalidate();
    }

    public void deactivate() {
        setActive(false);
    }

    /** listener gets this overlay when a tap selects it. */
    public void setOnSelectListener(Function1 listener) {
        this.onSelectListener = listener;
    }

    /** The box centre in view coordinates (scaling and turning keep it in place). */
    public PointF getCenter() {
        return new PointF(position.x + bounds.centerX(), position.y + bounds.centerY());
    }

    /**
     * Draws the box with its top-left corner at point and the given scale (the view draws itself
     * with position and scaleFactor; the editor's export draws onto the full-size bitmap).
     */
    public void drawOn(Canvas canvas, PointF point, float scale) {
        canvas.save();
        canvas.translate(point.x, point.y);
        canvas.rotate(rotationDegrees, bounds.centerX(), bounds.centerY());
        canvas.scale(scale * scaleXFactor, scale * scaleYFactor, bounds.centerX(), bounds.centerY());
        canvas.drawRect(bounds, backgroundPaint);
        drawContent(canvas);
        if (active) {
            canvas.drawRect(bounds, borderPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOn(canvas, position, scaleFactor);
        if (active) {
            updateMatrix();
            for (OverlayButton button : getButtons()) {
                mapToView(button.rect.centerX(), button.rect.centerY());
                button.draw(canvas, point[0], point[1]);
            }
        }
    }

    private void updateMatrix() {
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        matrix.setScale(scaleFactor * scaleXFactor, scaleFactor * scaleYFactor, cx, cy);
        matrix.postRotate(rotationDegrees, cx, cy);
        matrix.postTranslate(position.x, position.y);
    }

    private void mapToView(float x, float y) {
        point[0] = x;
        point[1] = y;
        matrix.mapPoints(point);
    }

    private boolean boxContains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        return bounds.contains(point[0], point[1]);
    }

    private OverlayButton buttonAt(float x, float y) {
        if (!active) return null;
        for (OverlayButton button : getButtons()) {
            mapToView(button.rect.centerX(), button.rect.centerY());
            if (Math.hypot(x - point[0], y - point[1]) <= button.radius * 1.5f) return button;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                updateMatrix();
                touchedButton = buttonAt(x, y);
                if (touchedButton != null) {
                    state = STATE_BUTTON;
                    touchedButton.onDrag(event);
                } else if (boxContains(x, y)) {
                    state = STATE_MOVE;
                } else {
                    // Not on this box: the touch goes to the overlays below.
                    state = STATE_NONE;
                    return false;
                }
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (Math.hypot(x - downX, y - downY) > touchSlop) moved = true;
                if (state == STATE_MOVE && moved) {
                    position.offset(x - lastX, y - lastY);
                    invalidate();
                } else if (state == STATE_BUTTON && moved) {
                    touchedButton.onDrag(event);
                }
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!moved) {
                    if (state == STATE_BUTTON) {
                        touchedButton.onClick();
                    } else if (state == STATE_MOVE) {
                        select();
                    }
                }
                state = STATE_NONE;
                touchedButton = null;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                state = STATE_NONE;
                touchedButton = null;
                return true;
            default:
                return state != STATE_NONE;
        }
    }

    /** Activates this overlay, deactivates the other overlays of the frame and reports the tap. */
    private void select() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != this && child instanceof OverlayView) {
                    ((OverlayView) child).deactivate();
                }
            }
        }
        setActive(true);
        if (onSelectListener != null) {
            onSelectListener.invoke(this);
        }
    }
}
