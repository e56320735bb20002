/*
 * Handles one click on the edit screen's home fragment and picks what to do from the action code
 * fixed at construction. Code 0 cancels and closes the edit activity. Code 1 opens the compress
 * dialog for the file being edited. Codes 2 to 5, and any other value, give a fresh editor
 * fragment to the home fragment's refreshPreview. The file path and the activity are read when the
 * click happens, not when the listener is built.
 */
package app.edit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.ui3.CompressDialog;
import app.utils.CursorUtils;
import kotlin.Pair;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value outside 0 to 5 falls to the default and opens
     * ImageFragment.
     */
    public final int action;
    public final EditImageHomeFragment fragment;


    public ActionClickListener(EditImageHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditImageHomeFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                BindingInflater bindingInflater = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Result 0 is Activity.RESULT_CANCELED, and it must be set before finish or the
                // caller does not receive it.
                CursorUtils.editActivity(fragment).setResult(0);
                CursorUtils.editActivity(fragment).finish();
                return;
            case 1:
                BindingInflater bindingInflater2 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object compressDialogCompanion = CompressDialog.companion;
                FragmentActivity activity = fragment.requireActivity();
                // Read at click time, so the dialog gets whichever file the edit activity holds
                // now.
                String path = CursorUtils.editActivity(fragment).getCurrentFilePath();
                Lifecycle.State resumed = Lifecycle.State.RESUMED;
                LifecycleRegistry registry = (LifecycleRegistry) activity.getLifecycle();
                Lifecycle.State state = registry.getCurrentState();
                // The dialog is shown at once only while the activity is resumed, which keeps the
                // commit from coming after the state is saved; a destroyed activity gets neither
                // the dialog nor an observer.
                if (state == resumed) {
                    CompressDialog compressDialog = new CompressDialog();
                    // The path goes in the arguments bundle, so it survives the dialog being
                    // recreated.
                    compressDialog.setArguments(BundleKt.bundleOf(new Pair<>("path", path)));
                    compressDialog.show(activity.getSupportFragmentManager(), "compress_dialog");
                } else if (state != Lifecycle.State.DESTROYED) {
                    // Show the dialog once the activity reaches the resumed state
                    registry.addObserver(new androidx.fragment.app.r0_2(resumed, activity, activity, path));
                }
                return;
            case 2:
                BindingInflater bindingInflater3 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Image edit and draw pass false as the second argument of refreshPreview; filter
                // and the remaining editors pass true.
                fragment.refreshPreview(new ImageEditFragment(), false);
                return;
            case 3:
                BindingInflater bindingInflater4 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshPreview(new DrawFragment(), false);
                return;
            case 4:
                BindingInflater bindingInflater5 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshPreview(new FilterFragment(), true);
                return;
            case 5:
                BindingInflater bindingInflater6 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshPreview(new ImageFragmentBinder(), true);
                return;
            default:
                BindingInflater bindingInflater7 = EditImageHomeFragment.factory;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reached for action 6 and for any unlisted value, including negative ones.
                fragment.refreshPreview(new ImageFragment(), true);
                return;
        }
    }

}
