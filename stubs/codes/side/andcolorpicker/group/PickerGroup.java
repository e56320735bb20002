/*
 * Stand-in for codes.side.andcolorpicker.group.PickerGroup from andColorPicker
 * (codes.side:andcolorpicker), which no registry here serves. A group joins colour seek bars: a
 * colour picked on one is set on the others, and every event of every member reaches the group's
 * listeners.
 */
package codes.side.andcolorpicker.group;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers each seek bar once and listens to it, then forwards every event to its own listeners
 * over a copy of their list; onColorChanged first copies the colour to the other bars, with
 * syncing stopping their resulting changes from re-syncing.
 */
public class PickerGroup<C extends Color> implements ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> {
    private final List<ColorSeekBar<C>> pickers = new ArrayList<>();
    private final List<ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C>> listeners = new ArrayList<>();
    private boolean syncing;

    public void registerPicker(ColorSeekBar<C> picker) {
        if (pickers.contains(picker)) {
            return;
        }
        pickers.add(picker);
        picker.addListener(this);
    }

    public void addListener(ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> listener) {
        listeners.add(listener);
    }

    @Override
    public void onColorPicking(ColorSeekBar<C> picker, C color, int value, boolean fromUser) {
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> l : new ArrayList<>(listeners)) {
            l.onColorPicking(picker, color, value, fromUser);
        }
    }

    @Override
    public void onColorPicked(ColorSeekBar<C> picker, C color, int value, boolean fromUser) {
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> l : new ArrayList<>(listeners)) {
            l.onColorPicked(picker, color, value, fromUser);
        }
    }

    @Override
    public void onColorChanged(ColorSeekBar<C> picker, C color, int value) {
        if (!syncing) {
            syncing = true;
            try {
                for (ColorSeekBar<C> other : pickers) {
                    if (other != picker) {
                        other.setPickedColor(color);
                    }
                }
            } finally {
                syncing = false;
            }
        }
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> l : new ArrayList<>(listeners)) {
            l.onColorChanged(picker, color, value);
        }
    }
}
