/*
 * Drives the adjustment screen's controls. Each instance carries an index that picks one job to
 * run against the adjustment view binding when it is invoked. Indices 0, 2 and 3 select the
 * brightness, saturate or contrast tab, then hand a ScalingSeekSetup back to the fragment's useVB;
 * that setup is built from the current value in the image adjuster and paired with an
 * AdjustmentSeekListener. Index 1 selects the tint tab and chains to index 4, which prepares the
 * hue picker. Any other index wires the five tool buttons to ToolClickListener. Every branch
 * returns Unit.
 */
package app.edit;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.listeners.ClickDispatcher;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

import java.util.Arrays;
import java.util.List;

public final class AdjustmentBinder implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke and is fixed at construction, so an instance always performs
     * the same job.
     */
    public final int index;
    public final AdjustmentViewModel fragment;

    public AdjustmentBinder(AdjustmentViewModel adjustmentViewModel, int i) {
        this.index = i;
        this.fragment = adjustmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AdjustmentViewModel fragment = this.fragment;
        int index = this.index;
        // The argument must be the adjustment screen binding; anything else fails this cast before
        // any branch runs.
        FragmentEditImgAdjustmentBinding binding = (FragmentEditImgAdjustmentBinding) obj;
        switch (index) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                AppCompatTextView brightness = binding.brightness;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(brightness, "brightness");
                fragment.selectTab(brightness);
                // Brightness is stored as an integer and used as the seek progress unchanged. The
                // seek runs from -100 to 100 and resets to 0, and listener index 0 writes moves
                // back into brightness.
                int brightnessValue = fragment.getImageAdjuster().adjustments.brightness;
                AdjustmentSeekListener listener = new AdjustmentSeekListener(fragment, binding, 0);
                fragment.useVB(new ScalingSeekSetup(100, -100, brightnessValue, 0, listener));
                return unit;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                AppCompatTextView tint = binding.tint;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tint, "tint");
                fragment.selectTab(tint);
                // Tint uses the hue picker instead of the scaling seek bar, so this branch only
                // selects the tab and then re-enters this class with index 4 through useVB.
                fragment.useVB(new AdjustmentBinder(fragment, 4));
                return unit;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                AppCompatTextView saturate = binding.saturate;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saturate, "saturate");
                fragment.selectTab(saturate);
                // Saturation is a float factor scaled to a percentage, and the cast truncates:
                // 1.25 becomes 125 and 0.999 becomes 99. The seek runs from 0 to 200 and resets to
                // 100, which is factor 1.0. Listener index 3 divides by 100 on the way back.
                int saturation = (int) (fragment.getImageAdjuster().adjustments.saturation * 100);
                AdjustmentSeekListener listener = new AdjustmentSeekListener(fragment, binding, 3);
                fragment.useVB(new ScalingSeekSetup(200, 0, saturation, 100, listener));
                return unit;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                AppCompatTextView contrast = binding.contrast;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contrast, "contrast");
                fragment.selectTab(contrast);
                // Uses the same percentage scheme as saturation, but listener index 2 writes the
                // value to contrast; for example, contrast 0.8 shows as progress 80.
                int contrastValue = (int) (fragment.getImageAdjuster().adjustments.contrast * 100);
                AdjustmentSeekListener listener = new AdjustmentSeekListener(fragment, binding, 2);
                fragment.useVB(new ScalingSeekSetup(200, 0, contrastValue, 100, listener));
                return unit;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                LinearLayoutCompat root = binding.controllerSeek.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The scaling row and the hue row get the two helpers in the opposite pairing to
                // ScalingSeekSetup. Switching between tint and the other tabs therefore swaps
                // which row receives which helper.
                com.bumptech.glide.d_2.c(root);
                LinearLayoutCompat hueRoot = binding.hueSeek.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hueRoot, "getRoot(...)");
                com.bumptech.glide.d_2.e(hueRoot);
                binding.hueSeek.reset.setOnClickListener(new ClickDispatcher(15, binding));
                // Group the hue picker so its color changes reach the listener below
                codes.side.andcolorpicker.group.PickerGroup group = new codes.side.andcolorpicker.group.PickerGroup();
                // The list holds exactly one picker, the hue seek, so the loop registers it once
                // and the listener added below hears only that picker.
                for (codes.side.andcolorpicker.view.picker.ColorSeekBar picker : (List<codes.side.andcolorpicker.view.picker.ColorSeekBar>) kotlin.collections.CollectionsKt.listOf((codes.side.andcolorpicker.view.picker.ColorSeekBar[]) Arrays.copyOf(new codes.side.andcolorpicker.view.picker.ColorSeekBar[]{binding.hueSeek.seek},
                        1))) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "picker");
                    group.registerPicker(picker);
                }
                // The fragment must also be an ImageFragmentBinder; if it is not, this cast throws
                // before the listener is added.
                HueListener hueChangeListener = new HueListener(binding, (ImageFragmentBinder) fragment);
                group.addListener(hueChangeListener);
                // The stored tint is offset by 180 to give the seek position: a tint of 0 puts the
                // picker at 180, and a tint of -180 puts it at 0.
                binding.hueSeek.seek.setProgress(fragment.getImageAdjuster().tint + 180);
                return unit;
            }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                // The second ToolClickListener argument selects that listener's action: brightness
                // 4, contrast 5, saturate 0, temperature 1, tint 2. These numbers differ from the
                // indices of this class, so keep them in step with ToolClickListener rather than
                // with this switch.
                binding.brightness.setOnClickListener(new ToolClickListener(fragment, 4));
                binding.contrast.setOnClickListener(new ToolClickListener(fragment, 5));
                binding.saturate.setOnClickListener(new ToolClickListener(fragment, 0));
                binding.temperature.setOnClickListener(new ToolClickListener(fragment, 1));
                binding.tint.setOnClickListener(new ToolClickListener(fragment, 2));
                return unit;
        }
    }
}
