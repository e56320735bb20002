/*
 * Specializes PrefOpenMedias for audio by handing it an AudioCacheDbProvider along with the shared
 * PrefHistoryMediaCache. Each construction stores the new object in a static field, which
 * Companion.getInstance returns. That field is null until the first construction and afterwards
 * refers to the object built last.
 */
package renmero.repo.pref_media_cache.open_media;

import android.content.Context;

import app.gallery.media2.AudioCacheDbProvider;

import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefOpenMediasAudio extends PrefOpenMedias {
  public static final Companion Companion = new PrefOpenMediasAudio.Companion();

  private static PrefOpenMediasAudio instance;

  public PrefOpenMediasAudio(Context context, AudioCacheDbProvider roomOpenMediaCache,
      PrefHistoryMediaCache historyMediaCache) {
    super(context, roomOpenMediaCache, historyMediaCache);
    instance = this;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final PrefOpenMediasAudio getInstance() {
      return PrefOpenMediasAudio.instance;
    }
  }
}
