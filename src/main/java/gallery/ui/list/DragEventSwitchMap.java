/*
 * Holds a table from DragSwipeEvent ordinals to the case numbers 1 to 4. It is built once when the
 * class loads, so a switch on a DragSwipeEvent can run on fixed small numbers.
 */
package gallery.ui.list;

import list.dragdrop.DragSwipeEvent;

// Enum switch mapping for DragSwipeEvent.
public abstract class DragEventSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[DragSwipeEvent.values().length];

      // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
      // instead of failing the whole table.
      try {
         mapping[DragSwipeEvent.DRAG_STARTED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[DragSwipeEvent.DRAG_FINISHED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[DragSwipeEvent.SWIPE_STARTED.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[DragSwipeEvent.SWIPE_FINISHED.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
