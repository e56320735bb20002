/*
 * Stand-in for codes.side.andcolorpicker.view.picker.ColorSeekBar from andColorPicker
 * (codes.side:andcolorpicker), which no registry here serves. It is a seek bar whose progress
 * stands for a colour: every progress change, made in code or by a drag, updates the picked colour
 * and is reported to the OnColorPickListeners (onColorPicking while dragging, onColorChanged on
 * every change, onColorPicked when a drag ends).
 */
package codes.side.andcolorpicker.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import codes.side.andcolorpicker.model.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class ColorSeekBar<C extends Color> extends AppCompatSeekBar {

    public interface OnColorPickListener<S extends ColorSeekBar<C>, C extends Color> {
        void onColorPicking(S picker, C color, int value, boolean fromUser);

        void onColorPicked(S picker, C color, int value, boolean fromUser);

        void onColorChanged(S picker, C color, int value);
    }

    private final List<OnColorPickListener<ColorSeekBar<C>, C>> listeners = new ArrayList<>();

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onProgressToColor(progress);
                for (OnColorPickListener<ColorSeekBar<C>, C> l : new ArrayList<>(listeners)) {
                    if (fromUser) {
                        l.onColorPicking(ColorSeekBar.this, getPickedColor(), progress, true);
                    }
                    l.onColorChanged(ColorSeekBar.this, getPickedColor(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                for (OnColorPickListener<ColorSeekBar<C>, C> l : new ArrayList<>(listeners)) {
                    l.onColorPicked(ColorSeekBar.this, getPickedColor(), getProgress(), true);
                }
            }
        });
    }

    /** The colour that the current progress stands for. */
    public abstract C getPickedColor();

    /** Sets the picked colour; the progress moves to match it. */
    public abstract void setPickedColor(C color);

    /** Updates the picked colour from a new progress value. */
    protected abstract void onProgressToColor(int progress);

    public void addListener(OnColorPickListener<ColorSeekBar<C>, C> listener) {
        listeners.add(listener);
    }

    public void removeListener(OnColorPickListener<ColorSeekBar<C>, C> listener) {
        listeners.remove(listener);
    }
}
