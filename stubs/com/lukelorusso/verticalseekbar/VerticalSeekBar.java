/*
 * Stand-in for VerticalSeekBar (com.lukelorusso:verticalseekbar), a library that only JitPack
 * serves, so no registry here has it. The video player inflates two of these (brightness and
 * volume) from a layout, sets and reads their progress (0..100), rounds their corners and listens
 * to progress changes. This view does that in plain code: it holds its progress, draws a rounded
 * bar filled from the bottom, follows vertical drags, and calls the listener whenever the progress
 * changes, whether set in code or by a drag.
 */
package com.lukelorusso.verticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VerticalSeekBar extends View {
    private static final int MAX_VALUE = 100;

    private int progress = 50;
    private int barCornerRadius;
    private Function1<? super Integer, Unit> onProgressChangeListener;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barCornerRadius = (int) (12 * density);
        backgroundPaint.setColor(0x66FFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps to 0..100; a change is reported to the progress listener. */
    public void setProgress(int value) {
        int clamped = Math.max(0, Math.min(MAX_VALUE, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (onProgressChangeListener != null) {
            onProgressChangeListener.invoke(clamped);
        }
    }

    public int getBarCornerRadius() {
        return barCornerRadius;
    }

    public void setBarCornerRadius(int radius) {
        barCornerRadius = radius;
        invalidate();
    }

    public Function1<? super Integer, Unit> getOnProgressChangeListener() {
        return onProgressChangeListener;
    }

    public void setOnProgressChangeListener(Function1<? super Integer, Unit> listener) {
        onProgressChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (40 * density), widthMeasureSpec);
        int height = resolveSize((int) (200 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, barCornerRadius, barCornerRadius, backgroundPaint);
        float filledTop = bottom - (bottom - top) * progress / MAX_VALUE;
        rect.set(left, filledTop, right, bottom);
        canvas.drawRoundRect(rect, barCornerRadius, barCornerRadius, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                float top = getPaddingTop();
                float height = getHeight() - getPaddingBottom() - top;
                if (height > 0) {
                    float fraction = 1f - (event.getY() - top) / height;
                    setProgress(Math.round(fraction * MAX_VALUE));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
