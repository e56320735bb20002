/*
 * Packs three small functions into one Function1 class, chosen by kind: stopping the folder page's
 * refresh spinner on a binding, mapping a Folder to its path, and testing whether a value is a
 * Folder. The shared constants are the only instances defined here.
 */
package app.page;

import renmero.items.Folder;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

public final class FolderLambdas implements kotlin.jvm.functions.Function1 {

    public static final FolderLambdas STOP_REFRESHING = new FolderLambdas(0);

    public static final FolderLambdas FOLDER_PATH = new FolderLambdas(1);

    public static final FolderLambdas IS_FOLDER = new FolderLambdas(2);

    /** IS_FOLDER and FOLDER_PATH under the names the flow code reads. */
    public static final FolderLambdas isFolder = IS_FOLDER;

    /**
     * Refers to the same instance as FOLDER_PATH; no new object is made.
     */
    public static final FolderLambdas folderPath = FOLDER_PATH;

    // selects which lambda body invoke runs
    public final int kind;

    /**
     * Kind 0 stops refreshing, kind 1 returns a path, and any other value behaves as the Folder
     * test.
     */
    public FolderLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PageFolderFragmentBinding useVB = (PageFolderFragmentBinding) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useVB, "$this$useVB");
                // Returns Unit, so it can serve as the block of a binding-scoped call.
                useVB.swipeRefreshLayout.setRefreshing(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                Folder it = (Folder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Casts the argument to Folder first, so any other type throws ClassCastException.
                return it.getPath();
            default:
                // The default also serves kinds outside 0 to 2, and a null argument yields false.
                return Boolean.valueOf(obj instanceof Folder);
        }
    }
}
