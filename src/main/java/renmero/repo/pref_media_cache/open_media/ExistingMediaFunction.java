/*
 * Takes a Media and returns Boolean true when no file exists at its path, so it picks out entries
 * whose files are gone.
 */
package renmero.repo.pref_media_cache.open_media;

import renmero.items.Media;

import kotlin.jvm.functions.Function1;

public final class ExistingMediaFunction implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Object result = Boolean.valueOf(!new java.io.File(((Media)object).getPath()).exists());
        return result;
    }
}
