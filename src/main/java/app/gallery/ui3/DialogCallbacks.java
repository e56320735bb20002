/*
 * Single-argument callback that TrashFragment creates for three jobs, picked by type. Type 0
 * forwards an insets Rect to the binding through a BindingAction. Type 1 sets up the newly bound
 * selection dialog. Any other type takes an Intent and marks the fragment as changed. Each case
 * returns Unit.INSTANCE as its result.
 */
package app.gallery.ui3;

import android.content.Intent;
import android.graphics.Rect;

import app.playback.BindingAction;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogFileSelectionBinding;

public final class DialogCallbacks implements Function1 {
    public final int type;
    public final TrashFragment this$0;

    public DialogCallbacks(TrashFragment trashFragment, int type) {
        this.type = type;
        this.this$0 = trashFragment;
    }

    @Override
    public final Object invoke(Object value) {
        final TrashFragment this$0 = this.this$0;
        switch (this.type) {
            case 0: {
                Rect it = (Rect) value;
                this$0.withBinding(new BindingAction(1, it));
                return Unit.INSTANCE;
            }
            case 1: {
                DialogFileSelectionBinding useVB = (DialogFileSelectionBinding) value;
                FragmentManager fragmentManager = this$0.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The held FolderSelectionFragment is put into fragmentBox under the tag
                // "trash_fragment". replace removes whatever fragment already sits in that
                // container, so the box holds this one.
                transaction.replace(R.id.fragmentBox, this$0.trashFragmentHolder, "trash_fragment");
                transaction.commit();
                // The navigation icon gets ToolbarClickListener type 0, which dismisses the sheet,
                // and createFolder gets type 1, which opens the create-folder dialog.
                useVB.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this$0, 0));
                useVB.createFolder.setOnClickListener(new ToolbarClickListener(this$0, 1));
                return Unit.INSTANCE;
            }
            default: {
                Intent it = (Intent) value;
                // Setting changed makes onDismiss send the "update_all" broadcast.
                this$0.changed = true;
                return Unit.INSTANCE;
            }
        }
    }
}
