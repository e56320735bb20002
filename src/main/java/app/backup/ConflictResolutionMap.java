/*
 * Lookup table from ConflictResolution ordinals to switch case numbers: SaveBoth maps to 1 and
 * Skip to 2, while Overwrite stays 0 and so reaches a switch's default branch. Each catch lets the
 * class load even if a constant is missing at runtime.
 */
package app.backup;

public abstract class ConflictResolutionMap {

    public static final int[] $SwitchMap$app$backup$ConflictResolution;

    static {
        int[] map = new int[ConflictResolution.values().length];
        try {
            map[ConflictResolution.SaveBoth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ConflictResolution.Skip.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$app$backup$ConflictResolution = map;
    }
}
