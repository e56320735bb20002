/*
 * Seek-bar listener shared by two editors and chosen by kind. Kind 0 serves the draw screen: moves
 * made by the user set the brush size to progress/100 and refresh the fragment's controls. Any
 * other kind serves the filter scaling bar, which FilterScalingCallback creates with kind 1.
 * There, every change, by the user or by code, passes progress/100 to the callback, redraws the
 * filter image and shows the raw progress as a percentage. Touch start and stop do nothing.
 */
package app.edit;

import android.widget.SeekBar;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * For kind 0 this holds the draw binding; for other kinds, a Function1 that takes the scale.
     */
    public final Object $callback;
    /**
     * For kind 0 this holds the DrawFragment; for other kinds, the filter binding.
     */
    public final Object $binding;

    public SeekBarListener2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.$callback = obj;
        this.$binding = obj2;
    }

    private void startTrackingDraw(SeekBar seekBar) {
    }

    private void stopTrackingDraw(SeekBar seekBar) {
    }

    private void startTrackingFilter(SeekBar seekBar) {
    }

    private void stopTrackingFilter(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Progress set by code is ignored here, so moving the bar to a stored position
                // does not rewrite the brush size.
                if (fromUser) {
                    // Progress 15 gives a brush size of 0.15.
                    float f = progress / 100.0f;
                    ((FragmentEditImgDrawBinding) this.$callback).drawImage.getRasmContext().getBrushConfig().setSize(f);
                    DrawFragment drawFragment = (DrawFragment) this.$binding;
                    drawFragment.withBinding(new DrawBindingAction(drawFragment));
                    return;
                }
                return;
            default:
                Float scaleTo = Float.valueOf(progress / 100.0f);
                ((Function1) this.$callback).invoke(scaleTo);
                FragmentEditImgFilterBinding fragmentEditImgFilterBinding = (FragmentEditImgFilterBinding) this.$binding;
                fragmentEditImgFilterBinding.image.requestRender();
                // Shows the progress, not the scale: progress 150, which is scale 1.5, reads
                // "150%".
                fragmentEditImgFilterBinding.controllerSeek.value.setText(progress + "%");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }
}
