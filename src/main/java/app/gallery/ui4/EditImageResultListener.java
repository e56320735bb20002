package app.gallery.ui4;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallerypro.R;

import app.gallery.AppHelper;
import renmero.items.Media;

/**
 * The app's own kinds of app.mkv.TaggedDispatcher's fragment results (the rest of that file is a copy of
 * media3's Matroska extractor and other libraries' internals, and stays out of the build: README).
 * Kind 5: the editor's "new_media_path" result: the edited image is copied to the chosen path (keeping
 * the date when "save_date", the EXIF unless "save_exif" is false) behind the progress dialog; nothing
 * happens without a path. Any other kind: the viewer's "edit_image_result": the current media is shown
 * again and the list reloaded.
 */
public final class EditImageResultListener implements FragmentResultListener {
    public final int kind;
    public final Object target;

    public EditImageResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 5:
                String string = bundle.getString("path");
                if (string != null) {
                    EditImageActivity editImageActivity = (EditImageActivity) this.target;
                    try {
                        editImageActivity.currentPath2 = string;
                        boolean saveDate = bundle.getBoolean("save_date", false);
                        boolean saveExif = bundle.getBoolean("save_exif", true);
                        AppHelper.showProgressDialog(editImageActivity, null, 6);
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editImageActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (taskScope, cont) -> new CopyEditedImageTask(editImageActivity, saveExif, saveDate).run(cont));
                    } catch (Exception e) {
                        Toast.makeText(editImageActivity, R.string.unexpected_error, 0).show();
                        e.printStackTrace();
                    }
                }
                return;
            default:
                ImageActivity imageActivity = (ImageActivity) this.target;
                Media media = imageActivity.getCurrentMedia();
                if (media != null) {
                    imageActivity.showMedia(media);
                }
                imageActivity.getViewModel().loadMedias();
                return;
        }
    }
}
