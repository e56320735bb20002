/*
 * Specializes PrefOpenMedias for images by handing it an ImageCacheDbProvider along with the
 * shared PrefHistoryMediaCache. Each construction records the new object in a static field, which
 * Companion.getInstance exposes. That field stays null until the first construction and then
 * points at the object built most recently.
 */
package renmero.repo.pref_media_cache.open_media;

import android.content.Context;

import app.gallery.media2.ImageCacheDbProvider;

import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefOpenMediasImage extends PrefOpenMedias {
  public static final Companion Companion = new PrefOpenMediasImage.Companion();

  private static PrefOpenMediasImage instance;

  public PrefOpenMediasImage(Context context, ImageCacheDbProvider roomOpenMediaCache,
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

    public final PrefOpenMediasImage getInstance() {
      return PrefOpenMediasImage.instance;
    }
  }
}
