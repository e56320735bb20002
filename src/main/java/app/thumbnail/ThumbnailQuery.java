/*
 * Looks up the stored thumbnail file of a media item in MediaStore, with a fixed type choosing the
 * image table or the video table. The item id is the last segment of the given uri, and only the
 * "_data" column is returned.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailSource {
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};
    // 0 queries image thumbnails, any other value video thumbnails
    public final int queryType;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver, int queryType) {
        this.queryType = queryType;
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        switch (this.queryType) {
            case 0:
                String[] args = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, "kind = 1 AND image_id = ?", args, null);
            default:
                String[] args2 = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, "kind = 1 AND video_id = ?", args2, null);
        }
    }
}
