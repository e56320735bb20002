/*
 * Routes two kinds of activity result back to a MediaSelection, with the branch chosen by kind.
 * Kind 0 handles a finished capture by checking the file held in the selection's extra and passing
 * the outcome to its dispatcher. Every other kind receives a Boolean and goes on to takePhoto.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.media2.selection.MediaSelection;
import app.gallery.ui3.listeners.CallbackDispatcher;

import java.io.File;

public final class FileResultCallback implements ActivityResultCallback {
	public final MediaSelection owner;

public final int kind;

    public FileResultCallback(MediaSelection mediaSelection, int i) {
        this.kind = i;
        this.owner = mediaSelection;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                MediaSelection mediaSelection = this.owner;
                Intrinsics.checkNotNullParameter(mediaSelection, "this$0");
                File file = (File) mediaSelection.extra;
                CallbackDispatcher dispatcher = (CallbackDispatcher) mediaSelection.values;
                // Success is judged by the file existing on disk, not by the ActivityResult code;
                // a missing file, or no file at all, sends null to the dispatcher.
                if (file != null && file.exists()) {
                    dispatcher.invoke(file.getAbsolutePath());
                } else {
                    dispatcher.invoke(null);
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                MediaSelection mediaSelection2 = this.owner;
                Intrinsics.checkNotNullParameter(mediaSelection2, "this$0");
                // The Boolean is cast but not read, so takePhoto runs for true and for false
                // alike.
                mediaSelection2.takePhoto();
                return;
        }
    }
}
