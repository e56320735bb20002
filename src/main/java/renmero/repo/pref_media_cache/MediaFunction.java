/*
 * Pairs a Media with a kind code in one Function1 whose behaviour depends on that code. Kinds 0 to
 * 3 compare the argument with the held media and return a Boolean. Any other kind reads the
 * media's embedded picture through a MediaMetadataRetriever and returns a Bitmap or null. Callers
 * must pass an argument of the type the kind expects.
 */
package renmero.repo.pref_media_cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import renmero.items.Folder;
import renmero.items.Item;
import renmero.items.Media;

import kotlin.text.StringsKt;

import com.easy.apps.easygallery.views.MiniPlayerView;

import kotlin.jvm.functions.Function1;

public final class MediaFunction implements Function1 {
    public final Media media;
    public final int kind;

    public MediaFunction(Media media, int n) {
        this.kind = n;
        this.media = media;
    }

    @Override
    public final Object invoke(Object object) {
        boolean result;
        Media media = this.media;
        switch (this.kind) {
            case 0: {
                // Delegates the path comparison to PrefHistoryMediaCache; the argument must be a
                // Media.
                result = PrefHistoryMediaCache.isSameMediaPath(media, (Media)object);
                break;
            }
            case 1: {
                Item item = (Item)object;
                // True only for a Media whose path equals the held path ignoring case, so
                // "/DCIM/a.jpg" matches "/dcim/A.JPG"; any item that is not a Media gives false.
                result = !(item instanceof Media) || !StringsKt.equals(((Media)item).getPath(), media.getPath(), true) ? false : true;
                break;
            }
            case 2: {
                Item item = (Item)object;
                // True only for a Folder whose path matches the held value's path ignoring case;
                // the held value is read through Folder's getPath.
                boolean sameFolder = item instanceof Folder && StringsKt.equals(((Folder)item).getPath(), ((Folder)(Object)media).getPath(), true);
                result = sameFolder;
                break;
            }
            case 3: {
                // Relies on Item.equals, not on paths.
                result = ((Item)object).equals(media);
                break;
            }
            default: {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever)object;
                // reads MiniPlayerView's static field; the value itself is unused
                int state = MiniPlayerView.DEFAULT_STATE;
                // The caller supplies the retriever and it is not released here; it is pointed at
                // the held media's file before any read.
                retriever.setDataSource(media.getPath());
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                // No embedded picture yields null; otherwise all the bytes are decoded, and
                // BitmapFactory also returns null when they cannot be decoded.
                Bitmap bitmap = embeddedPicture == null ? null : BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                return bitmap;
            }
        }
        return result;
    }
}
