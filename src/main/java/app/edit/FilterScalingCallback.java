/*
 * Sets up the filter screen's scaling slider when it is applied to a filter binding. It works on
 * the controller's root and its reset button, sizes the bar for the largest allowed scale, and
 * sends slider moves to the given callback as scale values through SeekBarListener2 kind 1. Scale
 * and progress differ by a factor of 100, so scale 1.5 is progress 150.
 */
package app.edit;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.databinding.FilterControllerScalingBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FilterScalingCallback implements Function1 {
    public final float $maxScale;
    public final float $initialScale;
    public final Function1 $callback;

    public FilterScalingCallback(float f, float f2, Function1 resultCallback) {
        this.$maxScale = f;
        this.$initialScale = f2;
        this.$callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentEditImgFilterBinding _this_useVB = (FragmentEditImgFilterBinding) obj;
        Function1 resultCallbackCallback = this.$callback;
        Intrinsics.checkNotNullParameter(resultCallbackCallback, "$callback");
        Intrinsics.checkNotNullParameter(_this_useVB, "$this$useVB");
        FilterControllerScalingBinding filterControllerScalingBinding = _this_useVB.controllerSeek;
        LinearLayoutCompat root = filterControllerScalingBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        com.bumptech.glide.d_2.e(root);
        AppCompatImageView reset = filterControllerScalingBinding.reset;
        Intrinsics.checkNotNullExpressionValue(reset, "reset");
        com.bumptech.glide.d_2.c(reset);
        ProgressBar seek = filterControllerScalingBinding.seek;
        float f = this.$maxScale;
        // Set before the progress below, because a progress above the current max gets clamped.
        // With maxScale 2.0 the max becomes 200, so an initial 1.5 lands at 150 instead of being
        // cut to the default max of 100. The int cast truncates, so 1.255 gives 125.
        seek.setMax((int) (100 * f));
        filterControllerScalingBinding.seek.setOnSeekBarChangeListener(new SeekBarListener2(resultCallbackCallback, 1, _this_useVB));
        // Set after the listener is attached, so if this differs from the bar's current progress
        // the listener fires: it passes the starting scale to the callback, re-renders and updates
        // the label.
        filterControllerScalingBinding.seek.setProgress((int) (this.$initialScale * 100));
        return Unit.INSTANCE;
    }
}
