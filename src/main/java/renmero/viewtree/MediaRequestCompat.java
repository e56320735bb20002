package renmero.viewtree;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collection;

/**
 * MediaStore write requests that ask the user before the media store changes (API 30 and up).
 */
public final class MediaRequestCompat {
    private MediaRequestCompat() {
    }

    /** A request to move the given media store URIs to the system trash. */
    public static PendingIntent createTrashRequest(ContentResolver resolver, Collection<Uri> uris) {
        return MediaStore.createTrashRequest(resolver, uris, true);
    }
}
