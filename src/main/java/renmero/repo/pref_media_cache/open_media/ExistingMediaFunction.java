package renmero.repo.pref_media_cache.open_media;

import renmero.items.Media;

import sh.l_2;

public final class ExistingMediaFunction implements l_2 {
    @Override
    public final Object invoke(Object object) {
        // A non-Media argument throws ClassCastException before checkExists runs.
        Object result = PrefOpenMedias$filterExisted$1.checkExists((Media)object);
        return result;
    }
}
