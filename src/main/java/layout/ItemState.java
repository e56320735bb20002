/*
 * Mutable record of one item's position, offsets and selection state.
 */
package layout;

import model.ItemData;

public final class ItemState {
        public ItemData item;
        public int position;
        public float offsetX, offsetY;
        public boolean selected;
    }
