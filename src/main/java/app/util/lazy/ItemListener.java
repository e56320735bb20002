/*
 * Callback contract through which a ColorSliderView reports item selection changes and drags,
 * passing the view, a Color2 and an int.
 */
package app.util.lazy;

import app.color.Color2;

public interface ItemListener {
    void onItemSelected(ColorSliderView view, Color2 color, int i, boolean isInside);

    void onItemUnselected(ColorSliderView view, Color2 color, int i, boolean isInside);

    void onItemDragged(ColorSliderView view, Color2 color, int i);
}
