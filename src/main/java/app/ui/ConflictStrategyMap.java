/*
 * Builds a table from each ConflictResolution ordinal to a case number for switch statements:
 * SaveBoth 1, Overwrite 2, Skip 3.
 */
package app.ui;

import app.backup.ConflictResolution;

// Ordinal lookup table for switches over ConflictResolution.
public abstract class ConflictStrategyMap {
    /**
     * Each NoSuchFieldError catch lets the table still load when a constant is missing at runtime;
     * that constant's slot then stays 0.
     */
    public static final int[] $SwitchMap$app$backup$ConflictResolution;

    static {
        int[] iArr = new int[ConflictResolution.values().length];
        try {
            iArr[ConflictResolution.SaveBoth.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConflictResolution.Overwrite.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConflictResolution.Skip.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$backup$ConflictResolution = iArr;
    }
}
