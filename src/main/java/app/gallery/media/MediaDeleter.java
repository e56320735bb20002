/*
 * Deletes a media item and then re-checks its file. deleteMedia asks the content resolver to
 * delete the item's content URI; if that throws, it falls back to a system consent prompt or to
 * deleting by path. It then queues an async existence check or a media scan. getRecyclerBinFile
 * maps an item to a path under a hidden folder.
 */
package app.gallery.media;

import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Environment;

import app.media2.GalleryUtils;
import app.storage2.StorageHelper;
import app.ui.LambdaDispatcher;

import renmero.items.Media;

import com.easy.apps.easygallery.App;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDeleter {
    /**
     * Application context used for deletion and the consent prompt, and by this package's toast
     * coroutines to build their text.
     */
    public final App app;

    public MediaDeleter(App context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.app = context;
    }

    /**
     * Only IMAGE, VIDEO and AUDIO are mapped; other types throw. The item's full path is appended,
     * so an image at /sdcard/DCIM/a.jpg gives Pictures/.EasyGallery_RecyclerBin/sdcard/DCIM/a.jpg.
     */
    public static File getRecyclerBinFile(Media media) {
        String directory;
        switch (media.getType()) {
            case IMAGE:
                directory = Environment.DIRECTORY_PICTURES;
                break;
            case VIDEO:
                directory = Environment.DIRECTORY_MOVIES;
                break;
            case AUDIO:
                directory = Environment.DIRECTORY_MUSIC;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        File publicDirectory = Environment.getExternalStoragePublicDirectory(directory);
        return new File(new File(publicDirectory, ".EasyGallery_RecyclerBin"), media.getPath());
    }

    public final void deleteMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "media");
        Context context = this.app;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            context.getContentResolver().delete(media.getUriOfMediaContent(), null, null);
        } catch (Exception e) {
            String path = media.getPath();
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and up only this exception is acted on, since it carries the prompt
                // letting the user allow the deletion; other exceptions are dropped.
                if (e instanceof RecoverableSecurityException) {
                    IntentSender intentSender = ((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    try {
                        context.startIntentSender(intentSender, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                        // If the prompt cannot be launched, a direct delete by path is tried, and
                        // its failure is only logged.
                        try {
                            Path path2 = Paths.get(path, new String[0]);
                            Intrinsics.checkNotNullExpressionValue(path2, "get(...)");
                            Files.delete(path2);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            } else {
                GalleryUtils.deleteRecursively(path);
            }
        }
        // Runs after every branch, so the result is judged by the file still being on disk: if
        // present an async check is queued, otherwise the path is rescanned.
        if (new File(media.getPath()).exists()) {
            StorageHelper.checkFileExistsAsync(context, media.getPath(), new LambdaDispatcher(context, 6, media));
        } else {
            StorageHelper.scanFile(context, media.getPath(), null);
        }
    }
}
