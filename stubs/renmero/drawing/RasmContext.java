/*
 * Stand-in for RasmView's RasmContext (com.raedapps:rasmview, relocated here under renmero.drawing;
 * JitPack only, so no registry here serves it). It is the drawing that the view shows and edits: a
 * layer bitmap (the "rasm") over a background colour, with the brush colour and configuration that
 * new strokes use and an undo / redo state. setRasm() starts a drawing from a bitmap and
 * exportRasm() gives the finished picture.
 */
package renmero.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.List;

import renmero.drawing.brushtool.model.BrushConfig;
import renmero.drawing.state.RasmState;

public class RasmContext {
    private Bitmap rasm;
    private int backgroundColor = Color.WHITE;
    private int brushColor = 0xFF2187BB;
    private BrushConfig brushConfig = new BrushConfig();
    private final State state = new State();
    private final List<Runnable> changeListeners = new ArrayList<>();

    public int getBrushColor() {
        return brushColor;
    }

    /** The colour's alpha is ignored: the brush's opacity sets how strong a stroke is. */
    public void setBrushColor(int color) {
        brushColor = color | 0xFF000000;
    }

    public BrushConfig getBrushConfig() {
        return brushConfig;
    }

    public void setBrushConfig(BrushConfig config) {
        brushConfig = config;
    }

    public RasmState getState() {
        return state;
    }

    /** Starts a new drawing from a copy of the bitmap; the history is cleared. */
    public void setRasm(Bitmap bitmap) {
        rasm = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        state.clear();
        changed();
    }

    /** The background colour with the drawing on it, as a new bitmap of the drawing's size. */
    public Bitmap exportRasm() {
        Bitmap result = Bitmap.createBitmap(rasm.getWidth(), rasm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(rasm, 0f, 0f, null);
        return result;
    }

    /** Erases the drawing; can be undone. */
    public void clear() {
        state.beforeChange();
        rasm.eraseColor(Color.TRANSPARENT);
        changed();
    }

    /** Can be undone. */
    public void setBackgroundColor(int color) {
        state.beforeChange();
        backgroundColor = color;
        changed();
    }

    /** The drawing's width in pixels (its bitmap's, not the view's); only once a drawing is set. */
    public int getWidth2() {
        return rasm.getWidth();
    }

    /** The drawing's height in pixels (its bitmap's, not the view's); only once a drawing is set. */
    public int getHeight2() {
        return rasm.getHeight();
    }

    /** The drawing's own bitmap (not a copy), or null before a drawing is set. */
    public Bitmap getRasm() {
        return rasm;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    // Used by RasmView.

    boolean hasRasm() {
        return rasm != null;
    }

    Bitmap rasm() {
        return rasm;
    }

    int backgroundColor() {
        return backgroundColor;
    }

    void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    /** Stroke width in drawing pixels for the current brush size. */
    float strokeWidth() {
        brushConfig.largestPixels = Math.max(8f, Math.min(rasm.getWidth(), rasm.getHeight()) / 8f);
        return brushConfig.toPixels(brushConfig.getSize());
    }

    /** The paint a stroke with the current brush is drawn with. */
    Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth());
        paint.setColor(brushColor);
        paint.setAlpha(Math.round(255 * brushConfig.getOpacity()));
        if (brushConfig.isEraser()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    /** Paints a finished stroke (a path in drawing pixels) onto the drawing; can be undone. */
    void drawStroke(Path path) {
        state.beforeChange();
        new Canvas(rasm).drawPath(path, strokePaint());
        changed();
    }

    private void changed() {
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
    }

    private final class State extends RasmState {
        @Override
        protected Object takeSnapshot() {
            return new Object[]{rasm.copy(Bitmap.Config.ARGB_8888, true), backgroundColor};
        }

        @Override
        protected void restoreSnapshot(Object snapshot) {
            Object[] saved = (Object[]) snapshot;
            rasm = (Bitmap) saved[0];
            backgroundColor = (Integer) saved[1];
            changed();
        }

        void beforeChange() {
            recordChange();
        }

        void clear() {
            resetHistory();
        }
    }
}
