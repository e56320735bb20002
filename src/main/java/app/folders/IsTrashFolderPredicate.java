/*
 * Kotlin predicate that returns TRUE only for a Folder whose isTrash is true. Any other Item gives
 * FALSE, and a null argument is rejected by the not-null check.
 */
package app.folders;

import renmero.items.Folder;
import renmero.items.Item;

public final class IsTrashFolderPredicate implements kotlin.jvm.functions.Function1 {
    public static final IsTrashFolderPredicate INSTANCE = new IsTrashFolderPredicate();

    @Override
    public final Object invoke(Object obj) {
        Item it = (Item) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        boolean isTrash = false;
        if ((it instanceof Folder) && ((Folder) it).isTrash()) {
            isTrash = true;
        }
        return Boolean.valueOf(isTrash);
    }
}
