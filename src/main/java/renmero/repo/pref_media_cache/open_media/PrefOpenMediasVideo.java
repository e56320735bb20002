/*
 * Specializes PrefOpenMedias for video by handing it a VideoCacheDbProvider along with the shared
 * PrefHistoryMediaCache. Each construction saves the new object in a static field that
 * Companion.getInstance reads back. That field is null before any construction and afterwards
 * holds whichever object was built last.
 */
package renmero.repo.pref_media_cache.open_media;

import android.content.Context;

import app.gallery.media2.VideoCacheDbProvider;

import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefOpenMediasVideo extends PrefOpenMedias {
  public static final Companion Companion = new PrefOpenMediasVideo.Companion();

  private static PrefOpenMediasVideo instance;

  public PrefOpenMediasVideo(Context context, VideoCacheDbProvider roomOpenMediaCache,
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

    public final PrefOpenMediasVideo getInstance() {
      return PrefOpenMediasVideo.instance;
    }
  }
}
