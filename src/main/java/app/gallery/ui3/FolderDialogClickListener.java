/*
 * Click handler for the folder include/exclude dialog. Kind 0 acts as its back button; any other
 * kind posts the chosen folders as a fragment result and closes the dialog.
 */
package app.gallery.ui3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import androidx.core.os.BundleKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class FolderDialogClickListener implements View.OnClickListener {
    public final FolderPickDialog dialog;
    public final int kind;

    public FolderDialogClickListener(FolderPickDialog folderPickDialog, int kind) {
        this.kind = kind;
        this.dialog = folderPickDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DialogBindingFactory companion = FolderPickDialog.COMPANION;
                this.dialog.getClass();
                ViewBinding viewBinding = this.dialog.binding;
                // Without a binding the click does nothing; otherwise a non-blank search is
                // cleared instead of dismissing the dialog.
                if (viewBinding != null) {
                    DialogFolderIncludeExcludeBinding binding = (DialogFolderIncludeExcludeBinding) viewBinding;
                    DialogBindingFactory companion2 = FolderPickDialog.COMPANION;
                    if (!StringsKt.isBlank(this.dialog.searchText)) {
                        binding.searchEditText.setText("");
                    } else {
                        this.dialog.dismiss();
                    }
                }
                return;
            default:
                // Disabling the view stops a second tap from posting the result again before the
                // dismissal takes effect.
                view.setClickable(false);
                FragmentManager fragmentManager = this.dialog.requireActivity().getSupportFragmentManager();
                KProperty property = FolderPickDialog.delegatedProps[0];
                FolderPickDialog folderPickDialog = this.dialog;
                // The request key is read from the dialog's emptyFoldersDelegate through its
                // property reference delegatedProps[0].
                String str = (String) folderPickDialog.emptyFoldersDelegate.getValue(folderPickDialog, property);
                // Both folder collections are copied into new ArrayLists, so the result holds
                // snapshots that later dialog changes do not alter. hasChanged goes under
                // nestedFoldersInclude and hasPendingResult under nestedFoldersExclude.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("nestedFoldersInclude", folderPickDialog.hasChanged), new Pair<>("nestedFoldersExclude", folderPickDialog.hasPendingResult), new Pair<>("selectedFoldersInclude", new ArrayList<>(folderPickDialog.folders)), new Pair<>("selectedFoldersExclude", new ArrayList<>(folderPickDialog.pendingFolders)));
                fragmentManager.setFragmentResult(str, bundle);
                this.dialog.dismiss();
                return;
        }
    }
}
