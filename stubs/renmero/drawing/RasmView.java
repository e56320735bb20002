/*
 * Stand-in for RasmView (com.raedapps:rasmview), the drawing view that the image editor inflates
 * from its layout; the app has it relocated under renmero.drawing, and only JitPack serves the
 * library, so no registry here has it. It shows its RasmContext's drawing fitted and centred in
 * the view, and one finger paints a stroke with the context's brush (colour, size, opacity,
 * eraser; the Arrow brush draws a straight arrow from where the finger went down to where it
 * lifted). A finished stroke goes into the drawing and can be undone. It does not zoom or rotate.
 */
package renmero.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RasmView extends View {
    private final RasmContext rasmContext = new RasmContext();
    private final Matrix drawingToView = new Matrix();
    private final Matrix viewToDrawing = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint backgroundPaint = new Paint();
    private Path stroke;
    private float startX;
    private float startY;

    public RasmView(Context context) {
        this(context, null);
    }

    public RasmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RasmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rasmContext.addChangeListener(new Runnable() {
            @Override
            public void run() {
                updateMatrix();
                invalidate();
            }
        });
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!rasmContext.hasRasm() && w > 0 && h > 0) {
            rasmContext.setRasm(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        }
        updateMatrix();
    }

    /** Shows the whole drawing fitted and centred again. */
    public void resetTransformation() {
        updateMatrix();
        invalidate();
    }

    private void updateMatrix() {
        drawingToView.reset();
        if (rasmContext.hasRasm() && getWidth() > 0 && getHeight() > 0) {
            Bitmap rasm = rasmContext.rasm();
            drawingToView.setRectToRect(new RectF(0, 0, rasm.getWidth(), rasm.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        drawingToView.invert(viewToDrawing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rasmContext.hasRasm()) {
            return;
        }
        Bitmap rasm = rasmContext.rasm();
        canvas.save();
        canvas.concat(drawingToView);
        backgroundPaint.setColor(rasmContext.backgroundColor());
        canvas.drawRect(0, 0, rasm.getWidth(), rasm.getHeight(), backgroundPaint);
        if (stroke != null && rasmContext.getBrushConfig().isEraser()) {
            // The eraser's stroke shows as the drawing with that stroke taken out.
            Bitmap preview = rasm.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(preview).drawPath(stroke, rasmContext.strokePaint());
            canvas.drawBitmap(preview, 0, 0, bitmapPaint);
        } else {
            canvas.drawBitmap(rasm, 0, 0, bitmapPaint);
            if (stroke != null) {
                canvas.drawPath(stroke, rasmContext.strokePaint());
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !rasmContext.hasRasm()) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        viewToDrawing.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                stroke = new Path();
                stroke.moveTo(x, y);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (stroke != null) {
                    extendStroke(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (stroke != null) {
                    extendStroke(x, y);
                    if (!rasmContext.getBrushConfig().isArrow()) {
                        // A tap without a move still leaves a dot.
                        stroke.lineTo(x + 0.01f, y);
                    }
                    Path finished = stroke;
                    stroke = null;
                    rasmContext.drawStroke(finished);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stroke = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void extendStroke(float x, float y) {
        if (!rasmContext.getBrushConfig().isArrow()) {
            stroke.lineTo(x, y);
            return;
        }
        // Arrow: a straight shaft from the start point with a head of two strokes at the end.
        stroke.reset();
        stroke.moveTo(startX, startY);
        stroke.lineTo(x, y);
        double angle = Math.atan2(y - startY, x - startX);
        float head = Math.max(3 * rasmContext.strokeWidth(), 12f);
        for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
            stroke.moveTo(x, y);
            stroke.lineTo(x + (float) (head * Math.cos(angle + side)), y + (float) (head * Math.sin(angle + side)));
        }
    }
}
