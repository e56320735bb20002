/*
 * Handles the two buttons of the folder-target dialog. Kind 0 only dismisses the dialog. Any other
 * kind collects the path of every node from the dialog's folder tree. It then starts a
 * lifecycle-scoped coroutine that applies that set of paths through applyFolderSelection.
 */
package app.gallery.ui3;

import android.view.View;

import app.tree.TreeView;
import renmero.treeview.model.TreePath;

import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Set;

public final class FolderTargetClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderTargetDialog2 fragment;

    public FolderTargetClickListener(FolderTargetDialog2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FolderTargetDialog2 fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    TreeView treeView = fragment.folderAdapter;
                    // With no tree adapter yet, the confirm click is ignored and the listener
                    // stays attached.
                    if (treeView != null) {
                        Iterable iterable = treeView.flatten();
                        // The list is presized from the flattened tree. collectionSizeOrDefault
                        // falls back to 10 when the iterable's size is unknown.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (TreePath treePath : (Iterable<TreePath>) iterable) {
                            list.add(treePath.path);
                        }
                        // Turning the list into a set collapses repeated paths, so each folder is
                        // applied once.
                        Set set = CollectionsKt.toSet(list);
                        ViewBinding binding = fragment.binding;
                        // Prevent a second confirm while the selection is applied
                        ((DialogFolderTargetIncludeBinding) binding).confirm.setOnClickListener(null);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ApplyFolderSelectionContinuationKt.applyFolderSelection(fragment, set, continuation));
                    }
                    return;
                }
        }
    }
}
