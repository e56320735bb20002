package app.dispatch;

import com.easy.apps.easygallerypro.databinding.FragmentFolderSingleSelectionBinding;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback whose behaviour is chosen by kind; binding is the view binding it acts on.
 * Kind 14 runs once the single root of the folder tree is expanded: the tree's progress bar is
 * hidden.
 */
public final class BindingCallback implements Function0<Boolean> {
    public final int kind;
    public final Object binding;

    public BindingCallback(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Boolean invoke() {
        FragmentFolderSingleSelectionBinding selectionBinding = (FragmentFolderSingleSelectionBinding) binding;
        com.bumptech.glide.d_2.d(selectionBinding.progressBar);
        return Boolean.TRUE;
    }
}
