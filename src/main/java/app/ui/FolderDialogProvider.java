/*
 * Lazy value source for RenameFolderDialog. Index 0 rebuilds the Folder from the fragment
 * arguments, and any other index inflates the shared name dialog binding with the fragment's own
 * inflater.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import renmero.items.Folder;

import com.easy.apps.easygallerypro.databinding.DialogNameBinding;

import kotlin.jvm.functions.Function0;

public final class FolderDialogProvider implements Function0 {
    public final int index;
    public final RenameFolderDialog owner;

    public FolderDialogProvider(RenameFolderDialog renameFolderDialog, int i) {
        this.index = i;
        this.owner = renameFolderDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                androidx.fragment.app.Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getArguments may be null here. Whatever fromJson returns in that case, a null
                // Folder fails the next checkNotNull with a NullPointerException.
                Folder folder = Folder.Companion.fromJson(fragment.getArguments());
                Intrinsics.checkNotNull(folder);
                return folder;
            }
            default: {
                androidx.fragment.app.Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return DialogNameBinding.inflate(fragment.getLayoutInflater());
            }
        }
    }
}
