/*
 * Feeds a seek bar's position into one field of a HighlightFilter and asks the filter screen's
 * image to render again. Mode 0 drives the highlight amount and any other mode the shadow amount.
 * Touch start and stop do nothing.
 */
package app.edit;

import android.widget.SeekBar;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import filters.HighlightFilter;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final HighlightFilter filterParams;
    public final FragmentEditImgFilterBinding binding;

    public SeekBarListener(HighlightFilter highlightFilter, FragmentEditImgFilterBinding fragmentEditImgFilterBinding, int i) {
        this.mode = i;
        this.filterParams = highlightFilter;
        this.binding = fragmentEditImgFilterBinding;
    }

    private final void onStartTrackingHighlight(SeekBar seekBar) {}

    private final void onStartTrackingShadow(SeekBar seekBar) {}

    private final void onStopTrackingHighlight(SeekBar seekBar) {}

    private final void onStopTrackingShadow(SeekBar seekBar) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                // Progress is divided by 100, so 50 gives 0.5 and 100 gives 1.0. The usable range
                // therefore depends on the seek bar's min and max.
                this.filterParams.highlightAmount = i / 100.0f;
                // The new amount only shows once rendering runs again, so every change requests a
                // render, whether or not the user made it.
                this.binding.image.requestRender();
                return;
            default:
                this.filterParams.shadowAmount = i / 100.0f;
                this.binding.image.requestRender();
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }
}
