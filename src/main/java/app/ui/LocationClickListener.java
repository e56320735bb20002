/*
 * Handles two buttons of SaveMediaDialogFragment, selected by action. Action 0 starts
 * FolderSelectActivity through the host activity's folderPicker launcher, with the select_location
 * text as its "title" extra. Any other action dismisses the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CursorUtils;
import app.gallery.AppHelper;
import app.gallery.picker.MediaSelectionHolder;
import androidx.activity.result.ActivityResultLauncher;
import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallerypro.R;

public final class LocationClickListener implements View.OnClickListener {

    public final int action;
    public final SaveMediaDialogFragment owner;

    public LocationClickListener(SaveMediaDialogFragment saveMediaDialogFragment, int action) {
        this.action = action;
        this.owner = saveMediaDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SaveMediaDialogFragment fragment = this.owner;
        switch (this.action) {
            case 0:
                AppHelper appHelper = SaveMediaDialogFragment.helper;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The launcher and the intent's context both come from the host activity's picker
                // holder, not from the fragment.
                MediaSelectionHolder mediaSelectionHolder = CursorUtils.getHostActivity(fragment).folderPicker;
                ActivityResultLauncher launcher = mediaSelectionHolder.launcher;
                androidx.appcompat.app.AppCompatActivity activity = mediaSelectionHolder.activity;
                Intent intent = new Intent(activity, FolderSelectActivity.class);
                String string = activity.getResources().getString(R.string.select_location);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                intent.putExtra("title", string);
                // Passing null means no launch options are used.
                launcher.launch(intent, null);
                return;
            default:
                // Reached for every action other than 0.
                AppHelper helper = SaveMediaDialogFragment.helper;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
        }
    }
}
