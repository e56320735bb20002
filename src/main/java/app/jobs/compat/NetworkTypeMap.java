/*
 * Switch lookup table from x_2 ordinals to case numbers 1 through 5, in the order NOT_REQUIRED,
 * CONNECTED, UNMETERED, NOT_ROAMING, METERED. Any other constant maps to 0 and falls to a switch
 * default. Each catch keeps class loading working if a constant is absent at runtime.
 */
package app.jobs.compat;

import r5.x_2;

public abstract class NetworkTypeMap {
   public static final int[] $SwitchMap$r5$x_2 = new int[x_2.values().length];

   static {
      try {
         $SwitchMap$r5$x_2[x_2.NOT_REQUIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$r5$x_2[x_2.CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$r5$x_2[x_2.UNMETERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$r5$x_2[x_2.NOT_ROAMING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$r5$x_2[x_2.METERED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
