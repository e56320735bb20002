package app.gallery.media2.selection;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import app.edit.actions.LambdaAction;
import app.gallery.media.MediaDeleter;
import app.gallery.media2.TagMediaInsertAdapter;
import app.gallery.media2.TagMediaUpdateAdapter;
import app.gallery.media2.EntityDeleteAdapter;
import app.gallery.picker.FileResultCallback;
import app.gallery.picker.LaunchRequestRunnable;
import app.gallery.picker.PickerLauncher;
import app.gallery.storage.MediaStoreRequests;
import app.gallery.tasks.LegacyTrashTask;
import app.gallery.tasks.StorageManagerTrashTask;
import app.gallery.ui3.listeners.CallbackDispatcher;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;
import renmero.items.Media;
import renmero.repo.room.MediaCacheDB_Impl;

import com.easy.apps.easygallery.activity.CoverActivity;

import kotlin.jvm.internal.Intrinsics;

import converters.TagListConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's own part of app.gallery.media2.MediaSelection: the tag DAO's adapters
 * (MediaCacheDB_Impl), the move to the trash (MediaBaseActivity and a media list) and the cover
 * camera (CoverActivity). The other roles of that class are copies of media3 subtitles, the
 * ViewModelLazy, DataTransport scheduling, SavedStateHandle, the cropper's intent chooser, the
 * brush stroke, the matrix gesture, WorkManager's trackers and appcompat's popup menu internals,
 * and stay out of the build (README).
 * Each constructor puts different types into the Object fields, and each method casts them back
 * to the types its own constructor stored.
 */
public final class MediaSelection {
    public Object values;
    public Object target;
    public Object extra;
    public final Object source;
    public Object handler;
    /** The tag list converter of the tag DAO's adapters (MediaCacheDB_Impl variant). */
    public Object converters;

    public void takePhoto() {
        try {
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            File imageFile = (File) extra;
            if (imageFile != null) {
                // "output" is the MediaStore.EXTRA_OUTPUT key. With a null file no intent is
                // launched.
                captureIntent.putExtra("output", GalleryUtils.fileToUri(imageFile));
                ((androidx.activity.result.ActivityResultLauncher) target).launch(captureIntent, null);
            }
        } catch (Exception exception) {
            // Failures are only printed, so the caller gets no error.
            exception.printStackTrace();
        }
    }

    /**
     * CoverActivity variant: a new capture file under the cache directory becomes extra, then the
     * camera permission is requested, and FileResultCallback kind 1 takes the photo once granted.
     */
    public void launch() {
        CoverActivity coverActivity = (CoverActivity) source;
        File directory = new File(coverActivity.getCacheDir(), "camera");
        directory.mkdirs();
        extra = new File(directory, "cover_" + System.currentTimeMillis() + ".jpg");
        ((androidx.activity.result.ActivityResultLauncher) handler).launch("android.permission.CAMERA", null);
    }

    public void moveToTrash(kotlin.jvm.functions.Function1 done) {
        int sdkInt = Build.VERSION.SDK_INT;
        MediaBaseActivity activity = (MediaBaseActivity) source;
        // From API 30, all-files access allows trashing directly. Without it, the system trash
        // request asks the user, and the result arrives through TrashResultCallback.
        if (sdkInt >= 30) {
            if (sdkInt >= 30 && Environment.isExternalStorageManager()) {
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageManagerTrashTask(null, this, done));
            } else {
                List mediaList = (List) values;
                ArrayList uris = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mediaList, 10));
                for (Media media : (Iterable<Media>) mediaList) {
                    uris.add(media.getUriOfMediaContent());
                }
                LambdaAction resultCallback = new LambdaAction(this, 19, done);
                PickerLauncher launcher = (PickerLauncher) target;
                // The callback is set before the request is launched, so the result cannot arrive
                // before it is in place.
                launcher.callback = resultCallback;
                androidx.appcompat.app.AppCompatActivity launcherActivity = launcher.activity;
                PendingIntent trashRequest = MediaStoreRequests.createTrashRequest(launcherActivity.getContentResolver(), uris);
                // The request is launched on the UI thread.
                launcherActivity.runOnUiThread(new LaunchRequestRunnable(launcher, trashRequest, 1));
            }
        } else {
            // Below API 30 the legacy task handles trashing.
            androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LegacyTrashTask(null, this, done));
        }
    }

    public MediaSelection(MediaCacheDB_Impl mediaCacheDB_Impl) {
        extra = TagListConverter.INSTANCE;
        converters = extra;
        source = mediaCacheDB_Impl;
        values = new TagMediaInsertAdapter(this);
        target = new EntityDeleteAdapter(2);
        handler = new TagMediaUpdateAdapter(this);
    }

    public MediaSelection(MediaBaseActivity mediaBaseActivity, List mediaImageList) {
        this.source = mediaBaseActivity;
        this.values = mediaImageList;
        this.extra = mediaBaseActivity.getStoreMediaSource();
        PickerLauncher launcher = mediaBaseActivity.mediaQueryLauncher;
        if (launcher != null) {
            this.target = launcher;
            MediaDeleter deleter = mediaBaseActivity.mediaDeleter;
            if (deleter != null) {
                this.handler = deleter;
                return;
            }

            // Both launcher and trashSource must be initialized before construction. The helper
            // throws, so throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("trashSource");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaQueryLauncher");
            throw null;
        }
    }

    public MediaSelection(CoverActivity coverActivity, CallbackDispatcher dispatcher) {
        this.source = coverActivity;
        this.values = dispatcher;
        this.target = coverActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileResultCallback(this, 0));
        this.handler = coverActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FileResultCallback(this, 1));
    }
}
