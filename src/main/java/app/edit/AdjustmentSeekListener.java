/*
 * Receives values from the adjustment controls and pushes them into the shared image adjuster. The
 * four seek indices follow the same flow: cast the value to an int, store it in the matching
 * field, rebuild the color matrix from the adjuster, apply it to the adjustments, invalidate the
 * target view so it redraws, and show the value in the seek label. The two-argument constructor
 * fixes the index at 4, which falls to the default branch; that branch takes a Boolean and defers
 * work on the image view until its next pre-draw.
 */
package app.edit;

import android.graphics.ColorMatrix;

import androidx.appcompat.widget.AppCompatImageView;

import adjust.ColorAdjustments;
import adjust.ImageAdjuster;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

public final class AdjustmentSeekListener implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 is brightness, 1 temperature, 2 contrast, 3 saturation, and
     * any other value takes the pre-draw path.
     */
    public final int index;
    public final FragmentEditImgAdjustmentBinding binding;
    public final AdjustmentViewModel fragment;

    public AdjustmentSeekListener(FragmentEditImgAdjustmentBinding fragmentEditImgAdjustmentBinding, AdjustmentViewModel adjustmentViewModel) {
        this.index = 4;
        this.binding = fragmentEditImgAdjustmentBinding;
        this.fragment = adjustmentViewModel;
    }

    public AdjustmentSeekListener(AdjustmentViewModel adjustmentViewModel, FragmentEditImgAdjustmentBinding fragmentEditImgAdjustmentBinding, int i) {
        this.index = i;
        this.fragment = adjustmentViewModel;
        this.binding = fragmentEditImgAdjustmentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // The argument must be an Integer; a null or any other type throws here.
                int intValue = (Integer) obj;
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditImgAdjustmentBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                ImageAdjuster adjuster = fragment.getImageAdjuster();
                ColorAdjustments adjustments = adjuster.adjustments;
                // The field is written before buildMatrix runs, so the new matrix already contains
                // this value.
                adjustments.brightness = intValue;
                adjustments.applyMatrix(adjuster.buildMatrix());
                adjuster.targetView.invalidate();
                binding.controllerSeek.value.setText(String.valueOf(intValue));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int intValue = (Integer) obj;
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditImgAdjustmentBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                ImageAdjuster adjuster = fragment.getImageAdjuster();
                // Temperature is kept on the adjuster itself rather than in adjustments, but the
                // rebuilt matrix is still applied through adjustments.
                adjuster.temperature = intValue;
                ColorMatrix matrix = adjuster.buildMatrix();
                adjuster.adjustments.applyMatrix(matrix);
                adjuster.targetView.invalidate();
                binding.controllerSeek.value.setText(String.valueOf(intValue));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int intValue = (Integer) obj;
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditImgAdjustmentBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                ImageAdjuster adjuster = fragment.getImageAdjuster();
                ColorAdjustments adjustments = adjuster.adjustments;
                // Progress is a percentage turned back into a factor: 150 becomes 1.5 and the
                // label reads 150%.
                adjustments.contrast = intValue / 100.0F;
                adjustments.applyMatrix(adjuster.buildMatrix());
                adjuster.targetView.invalidate();
                binding.controllerSeek.value.setText(intValue + "%");
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int intValue = (Integer) obj;
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEditImgAdjustmentBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                ImageAdjuster adjuster = fragment.getImageAdjuster();
                ColorAdjustments adjustments = adjuster.adjustments;
                adjustments.saturation = intValue / 100.0F;
                // Changing saturation also resets effect to 0 before the matrix is rebuilt, so the
                // new matrix no longer carries the effect value set earlier.
                adjustments.effect = 0;
                adjustments.applyMatrix(adjuster.buildMatrix());
                adjuster.targetView.invalidate();
                binding.controllerSeek.value.setText(intValue + "%");
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).getClass();
                FragmentEditImgAdjustmentBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");
                AdjustmentViewModel fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatImageView imageView = binding.imageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                // OneShotPreDrawListener runs the action built from the image view and the
                // fragment once, just before the view next draws, and then removes itself.
                androidx.core.view.OneShotPreDrawListener.add(imageView, new androidx.appcompat.app.j0_2(imageView, fragment, 11));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
