/*
 * Configures the shared scaling seek bar for one adjustment tab when run against the adjustment
 * binding. It applies opposite helpers to the hue row and the scaling row, and shows the reset
 * button with a listener built from resetValue. It then swaps in a new range, a new change
 * listener and a starting progress. onProgress receives the values the seek bar reports
 * afterwards, so one seek bar serves every tab in turn.
 */
package app.edit;

import android.os.Build;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.databinding.FilterControllerScalingBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import app.appearance.listeners.ScalingClickListener;
import app.edit.listeners.SeekBarChangeListener;

public final class ScalingSeekSetup implements kotlin.jvm.functions.Function1 {
    public final int max;
    public final int min;
    public final int progress;
    public final int resetValue;
    public final kotlin.jvm.functions.Function1 onProgress;

    /**
     * The brightness tab passes max 100, min -100, its current brightness as progress and reset 0;
     * saturation and contrast pass 200, 0, their percentage and 100.
     */
    public ScalingSeekSetup(int max, int min, int progress, int resetValue, kotlin.jvm.functions.Function1 onProgress) {
        this.max = max;
        this.min = min;
        this.progress = progress;
        this.resetValue = resetValue;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentEditImgAdjustmentBinding binding = (FragmentEditImgAdjustmentBinding) obj;
        kotlin.jvm.functions.Function1 onProgress = this.onProgress;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
        LinearLayoutCompat root = binding.hueSeek.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        com.bumptech.glide.d_2.c(root);
        FilterControllerScalingBinding controllerSeek = binding.controllerSeek;
        LinearLayoutCompat controllerRoot = controllerSeek.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controllerRoot, "getRoot(...)");
        com.bumptech.glide.d_2.e(controllerRoot);
        AppCompatImageView reset = controllerSeek.reset;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reset, "reset");
        com.bumptech.glide.d_2.e(reset);
        // Each call sets a new reset listener, replacing the previous tab's, so the button is
        // always bound to this tab's resetValue.
        controllerSeek.reset.setOnClickListener(new ScalingClickListener(resetValue, 2, controllerSeek));
        // Detach the listener while the range and progress are reconfigured
        controllerSeek.seek.setOnSeekBarChangeListener(null);
        // Setting max can clamp the current progress and raise a change event. With the listener
        // detached, that event cannot write a clamped value into the previous tab's adjustment.
        controllerSeek.seek.setMax(max);
        // SeekBar.setMin is only available from API 26
        if (Build.VERSION.SDK_INT >= 26) {
            // Below API 26 min is ignored and the bar starts at 0, so the brightness range of -100
            // to 100 shrinks to 0 to 100 there.
            controllerSeek.seek.setMin(min);
        }
        controllerSeek.seek.setOnSeekBarChangeListener(new SeekBarChangeListener(0, onProgress));
        // Progress is set last, after the new listener is attached, so any change it causes goes
        // to this tab's onProgress.
        controllerSeek.seek.setProgress(progress);
        return kotlin.Unit.INSTANCE;
    }
}
