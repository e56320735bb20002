/*
 * Compares two TreePath values as a Function2 that returns an Integer. It returns -1 when the
 * first path equals the internal storage path, ignoring case. Otherwise it returns 1 when the
 * second path equals the stored query, ignoring case, and 0 in every other case.
 */
package treeview;

import renmero.treeview.model.TreePath;

import app.storage2.StorageHelper;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class PathNameComparator implements Function2 {
    public final String query;

    public PathNameComparator(String query) {
        this.query = query;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        TreePath path1 = (TreePath) p1;
        TreePath path2 = (TreePath) p2;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowercaseName = path1.path.toLowerCase(Locale.ROOT);
        String lowercaseInternalStoragePath = StorageHelper.getInternalStoragePath().toLowerCase(Locale.ROOT);

        boolean startWithInternal = lowercaseName.equals(lowercaseInternalStoragePath);
        if (startWithInternal) {
            // For example, when path1 is the internal storage path in any letter case, the result
            // is -1 whatever path2 is.
            return -1;
        } else {
            lowercaseName = path2.path.toLowerCase(Locale.ROOT);
            String lowercaseTarget = this.query.toLowerCase(Locale.ROOT);
            return lowercaseName.equals(lowercaseTarget) ? 1 : 0;
        }
    }
}
