package renmero.repo.pref_media_cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import renmero.items.Folder;
import renmero.items.Item;
import renmero.items.Media;

import ci.q_2;

import com.easy.apps.easygallery.views.MiniPlayerView;

import sh.l_2;

/**
 * kind selects the behaviour: 0 to 3 return a Boolean test on the argument, any other value
 * returns a Bitmap or null.
 */
public final class MediaFunction implements l_2 {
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
                result = PrefHistoryMediaCache.isSameMediaPath(media, (Media)object);
                break;
            }
            case 1: {
                Item item = (Item)object;
                // Items that are not Media always give false.
                result = !(item instanceof Media) || !q_2.x(((Media)item).getPath(), media.getPath()) ? false : true;
                break;
            }
            case 2: {
                Item item = (Item)object;
                // Kind 2 casts the media field to Folder, so it must hold a Folder or this throws.
                boolean sameFolder = item instanceof Folder && q_2.x(((Folder)item).getPath(), ((Folder)(Object)media).getPath());
                result = sameFolder;
                break;
            }
            case 3: {
                result = ((Item)object).equals(media);
                break;
            }
            default: {
                MediaMetadataRetriever retriever = (MediaMetadataRetriever)object;
                // reads MiniPlayerView's static field; the value itself is unused
                int state = MiniPlayerView.DEFAULT_STATE;
                retriever.setDataSource(media.getPath());
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                // Null when the file has no embedded picture or its bytes cannot be decoded.
                Bitmap bitmap = embeddedPicture == null ? null : BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                return bitmap;
            }
        }
        return result;
    }
}
