/*
 * Supplies a list of media items taken from one of two view models held by a `FolderPickDialog`.
 * Mode 0 reads `folderStore` and any other mode reads `folderRepo`; in both cases the current
 * `StateFlow` value's `items` is returned as a new list.
 */
package app.gallery.ui3;

import app.media.scan.FolderViewModel;
import app.media.scan.MediaCache;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSourceProvider implements kotlin.jvm.functions.Function0 {

    public final FolderPickDialog owner;

    public final int mode;

    public MediaSourceProvider(FolderPickDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FolderPickDialog owner = this.owner;

        // Only 0 is matched; every other mode reads `folderRepo`.
        switch (mode) {
            case 0:
                DialogBindingFactory companion = FolderPickDialog.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FolderViewModel source = owner.folderStore;
                // An unassigned source throws an uninitialized-property exception naming
                // "storeMediaSource" here and "hiddenMediaSource" below, so the list is only read
                // once the dialog has set the model.
                if (source == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
                    throw null;
                }
                // `toList` returns a new list, so later changes to the cache's `items` do not
                // alter what the caller received.
                Object result = kotlin.collections.CollectionsKt.toList(((MediaCache) ((kotlinx.coroutines.flow.StateFlow) source.getStateFlow()).getValue()).items);
                return result;
            default:
                companion = FolderPickDialog.COMPANION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                source = owner.folderRepo;
                if (source == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hiddenMediaSource");
                    throw null;
                }
                result = kotlin.collections.CollectionsKt.toList(((MediaCache) ((kotlinx.coroutines.flow.StateFlow) source.getStateFlow()).getValue()).items);
                return result;
        }
    }
}
