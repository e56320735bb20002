/*
 * Holds a table from ListLayout ordinals to the case numbers 1 to 6. It is filled once when the
 * class loads, so a switch over the six list and grid layouts can run on fixed small numbers.
 */
package gallery.ui.list;

// Enum switch mapping for ListLayout.
public abstract class ListLayoutSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The array is sized by the number of ListLayout constants at run time, and any slot never
      // assigned stays 0.
      int[] mapping = new int[ListLayout.values().length];

      // Each assignment has its own try, so a constant missing at run time skips only its own
      // slot.
      try {
         mapping[ListLayout.VERTICAL_LIST_WITH_VERTICAL_DRAGGING.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[ListLayout.VERTICAL_LIST_WITH_UNCONSTRAINED_DRAGGING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[ListLayout.HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[ListLayout.HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[ListLayout.GRID_LIST_WITH_HORIZONTAL_SWIPING.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[ListLayout.GRID_LIST_WITH_VERTICAL_SWIPING.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
