package player;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each animated value of a height animator into the view's layout height. kind 0 collapses
 * the view and makes it GONE once the height reaches 0; kind 1 expands it.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public HeightUpdateListener(View view, int kind) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int height = ((Integer) animation.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        if (kind == 0 && height == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
