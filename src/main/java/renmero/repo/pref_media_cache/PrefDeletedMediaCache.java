/*
 * PrefMediaCache subclass whose only change is passing up "deleted_medias".
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

public final class PrefDeletedMediaCache extends PrefMediaCache {

    public PrefDeletedMediaCache(Context context) {
        super(context, "deleted_medias");
    }
}
