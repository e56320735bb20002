/*
 * Builds a Media record for a file path, or returns null when the file is not recognised as image,
 * video or audio. The modification time and size come from the file itself, and the duration and
 * id come from the storage helpers. Pixel dimensions come from a MediaStore query on the _data
 * column. A failed dimension lookup is logged and leaves the size at 0 by 0, so a record is still
 * produced.
 */
package app.media2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;

import app.gallery.AppContext;
import database.CursorUtils;
import app.storage2.ApplicationResolver;
import app.storage2.MediaFileUtilsKt;
import app.storage2.StorageHelper;

import renmero.items.Media;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public abstract class MediaFactory {

    public static final Media createMedia(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        Media.Type type;
        File file = new File(path);
        // Checks run in this order, so a file matching more than one test takes the first type.
        if (ApplicationResolver.isImage(file)) {
            type = Media.Type.IMAGE;
        } else if (ApplicationResolver.isVideo(file)) {
            type = Media.Type.VIDEO;
        } else if (ApplicationResolver.isAudio(file)) {
            type = Media.Type.AUDIO;
        } else {
            return null;
        }

        long dateModified;
        long duration;
        long id;

        Point point;

        Intrinsics.checkNotNullParameter(type, "type");

        File file1 = new File(path);
        // lastModified returns 0 for a missing file. The same value fills both date fields of the
        // Media.
        dateModified = file1.lastModified();

        duration = StorageHelper.getMediaDuration(AppContext.get(), path);

        id = MediaFileUtilsKt.getMediaId(AppContext.get(), path);

        long length = file1.length();

        // Default kept when the query returns no cursor or no rows.
        point = new Point(0, 0);


        Context context1 = AppContext.get();
        Uri contentUri = StorageHelper.getMediaContentUri(path);

        String[] projection = {"width", "height"};

        String selection = "_data = ?";

        String[] selectionArgs = {path};

        try {
            Cursor cursor = context1.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                Throwable failure = null;
                try {
                    if (cursor.moveToFirst())
                        point = new Point(CursorUtils.getInt(cursor, "width"), CursorUtils.getInt(cursor, "height"));
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    // Closes the cursor, attaching a close failure to the original one if any.
                    CloseableKt.closeFinally(cursor, failure);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the query or from reading the row, including one rethrown after
            // closing, resets the size to 0 by 0.
            point = new Point(0, 0);
        }

        return new Media(id, path, dateModified, dateModified, length, duration, type, null, false, point.x, point.y);
    }

}
