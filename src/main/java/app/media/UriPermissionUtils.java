package app.media;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

/** The app's persisted grants on media URIs. */
public final class UriPermissionUtils {
    private UriPermissionUtils() {
    }

    /**
     * Drops the app's persisted read/write grant on {@code uri} once its file has been moved. A URI
     * that holds no persisted grant is left as it is.
     */
    public static void releaseUriPermission(ContentResolver resolver, Uri uri) {
        try {
            resolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            // No grant was persisted for this URI.
        }
    }
}
