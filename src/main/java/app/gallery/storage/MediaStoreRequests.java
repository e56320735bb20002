package app.gallery.storage;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collection;

/**
 * MediaStore requests that ask the user before media leave the system trash (API 30 and up).
 */
public final class MediaStoreRequests {
    private MediaStoreRequests() {
    }

    /**
     * The trash request of the recycle bin's restore: the given media store URIs are taken out of
     * the system trash (MediaStore.createTrashRequest with isTrashed false) once the user agrees.
     */
    public static PendingIntent createTrashRequest(ContentResolver resolver, Collection<Uri> uris) {
        return MediaStore.createTrashRequest(resolver, uris, false);
    }
}
