/*
 * Three ways to resolve a name conflict, each holding the string resource id of its label, read
 * through getNameRes.
 */
package app.backup;

import com.easy.apps.easygallerypro.R;

public enum ConflictResolution {
    Overwrite(R.string.overwrite),
    SaveBoth(R.string.save_both),
    Skip(R.string.skip);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int nameRes;

    ConflictResolution(int nameRes) {
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
