/*
 * PrefMediaCache subclass whose only change is passing up "copy_move_medias".
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

public final class PrefCopyMoveMediaCache extends PrefMediaCache {

    public PrefCopyMoveMediaCache(Context context) {
        super(context, "copy_move_medias");
    }
}
