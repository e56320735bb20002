/*
 * Indexes the Folder items of a list by their path and skips all other items.
 */
package app.media2;

import renmero.items.Folder;

import java.util.HashMap;
import java.util.List;

public abstract class FolderUtilsKt {
    public static final HashMap associateByPath(List list) {
        HashMap map = new HashMap();
        for (Object item : list) {
            if (item instanceof Folder) {
                // A later folder with an equal path replaces the earlier one.
                map.put(((Folder) item).getPath(), item);
            }
        }
        return map;
    }
}
