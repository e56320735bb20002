/*
 * Maps SwipeState ordinals to case number 1 for SWIPING and 2 for DRAGGING, built once when the
 * class loads. Each entry is guarded, so a constant missing at run time leaves its slot at 0.
 */
package gallery.ui.list;

import dragdrop.SwipeState;

// Enum switch mapping for SwipeState.
public abstract class SwipeStateSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SwipeState.values().length];

      try {
         mapping[SwipeState.SWIPING.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[SwipeState.DRAGGING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
