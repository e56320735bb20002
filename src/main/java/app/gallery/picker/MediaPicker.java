/*
 * Opens a content picker for images, video, audio or any file. The constructor registers a
 * StartActivityForResult launcher with a CropCompleteAction of code 18, which receives the
 * picker's result. launchPicker builds a GET_CONTENT intent and launches it; if the launch fails,
 * the callback gets an empty list at once.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultLauncher;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;

import app.editor.CropCompleteAction;
import app.gallery.ui4.MediaBaseActivity;

import android.widget.Toast;

import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class MediaPicker {
    public final Function1 callback;
    public final MediaBaseActivity activity;
    public final ActivityResultLauncher launcher;

    public MediaPicker(MediaBaseActivity activity2, Function1 callback) {
        this.activity = activity2;
        this.callback = callback;
        // Registration must happen before the activity reaches STARTED, so a MediaPicker has to be
        // built during activity setup.
        this.launcher = this.activity.registerForActivityResult
                (new ActivityResultContracts.StartActivityForResult(),
						new CropCompleteAction(18, this));
    }

    /** launchPicker, as the cover screen's gallery button calls it. */
    public final void launch(Media.Type type, boolean allowsMultipleSelections) {
        launchPicker(type, allowsMultipleSelections);
    }

    /*
    * launch pick a file intent based on the type given. For image type, mime type is
    * image/*, and for video mime type is video/* and for audio mime type is audio/*.
    * Without a type any file may be picked.
    */
    public final void launchPicker(Media.Type type, boolean allowsMultipleSelections) {
        // This empty list is what callback receives on any failure, so callers always get an
        // answer even when nothing could be picked.
        EmptyList mediaFileList = EmptyList.INSTANCE;
        Function1 callbackDispatcher = this.callback;
        MediaBaseActivity activity2 = this.activity;
        try {
            ActivityResultLauncher resultLauncher = this.launcher;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            String mimeType;
            if (type == null) {
                mimeType = "*/*";
            } else {
                switch (type) {
                    case IMAGE:
                        mimeType = "image/*";
                        break;
                    case VIDEO:
                        mimeType = "video/*";
                        break;
                    case AUDIO:
                        mimeType = "audio/*";
                        break;
                    default:
                        // Reached only by a Media.Type other than the three handled; the generic
                        // catch below turns it into a toast and an empty result.
                        throw new NoWhenBranchMatchedException();
                }
            }
            intent.setType(mimeType);
            // When true, the picking app may return several items.
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowsMultipleSelections);
            if (type != null) {
                intent.setClass(activity2, MainActivity.class);
            }
            resultLauncher.launch(intent, null);
        } catch (ActivityNotFoundException unused) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity2, R.string.no_app_found, 0).show();
            callbackDispatcher.invoke(mediaFileList);
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage may return null; String.valueOf then produces the text "null".
            Toast.makeText(activity2, String.valueOf(e.getMessage()), 0).show();
            callbackDispatcher.invoke(mediaFileList);
        }
    }
}
