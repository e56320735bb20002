package app.permissions;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogGrantAllFilesBinding;

import app.collections.Intrinsics;

import dialogs.DialogBuilder;

public final class GrantAllFilesDialog extends BaseHiltFragment {
    @Override
    public final void configureDialog(DialogBuilder dialogBuilder) {
        DialogGrantAllFilesBinding inflate = DialogGrantAllFilesBinding.inflate(x());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Kind 0 on the positive button sends the confirm key. Kind 1 on the negative button only
        // dismisses.
        dialogBuilder.setView(inflate.getRoot()).setPositiveButton(R.string.ok, new DialogClickListener(this, 0)).setNegativeButton(new DialogClickListener(this, 1));
    }
}
