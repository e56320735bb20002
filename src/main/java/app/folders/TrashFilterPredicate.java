/*
 * java.util.function.Predicate adapter over IsTrashFolderPredicate: true only for trash folders.
 */
package app.folders;

import java.util.function.Predicate;

public final class TrashFilterPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((Boolean) IsTrashFolderPredicate.INSTANCE.invoke(obj)).booleanValue();
    }
}
