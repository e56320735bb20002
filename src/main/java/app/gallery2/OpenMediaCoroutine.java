package app.gallery2;

import android.os.Bundle;

import app.media2.MediaPathKt;
import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.ImageActivity;
import com.google.android.gms.internal.measurement.e5_2;

import kotlin.Pair;

/**
 * Coroutine that points the viewer's media at a new path and refreshes everything holding that
 * media.
 */
public final class OpenMediaCoroutine extends jh.i implements sh.p_2 {
    public final MediaViewerFragment fragment;
    public final String path;

    public OpenMediaCoroutine(MediaViewerFragment fragment, String path, hh.c_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        return new OpenMediaCoroutine(this.fragment, path, completion);
    }

    /**
     * Runs the body on a fresh copy and always returns Unit, whatever the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        OpenMediaCoroutine coroutine = (OpenMediaCoroutine) create((fi.y_2) scope, (hh.c_2) continuation);
        dh.v_2 unit = dh.v_2.a;
        coroutine.invokeSuspend(unit);
        return unit;

    }

    /**
     * Order: update the media path, store the media string as fragment arguments, record it as
     * last opened, then replace and show the pager's current item. A missing media or
     * openMediasCache ends in an exception.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        MediaViewerFragment owner;
        Pair[] pairs;
        Bundle arguments;
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;

        hc.e_2.q(result);

        owner = this.fragment;
        Media media = owner.media;
        if (media != null) {
            MediaPathKt.updateMediaPath(this.path, media);
            media = owner.media;
            if (media != null) {
                pairs = new Pair[1];
                pairs[0] = new Pair<String, String>("media", media.toString());

                arguments = e5_2.d(pairs);
                owner.h0(arguments);
                PrefOpenMedias prefOpenMedias = owner.openMediasCache;
                if (prefOpenMedias != null) {
                    media = owner.media;
                    if (media != null) {
                        prefOpenMedias.setLast(media);
                        ImageActivityHost host = owner.listener;
                        if (host != null) {
                            media = owner.media;
                            if (media == null) {
                                th.l_2.n("media");
                                throw null;
                            }
                            ImageActivity activity = (ImageActivity) host;

                            int currentItem = activity.getViewPager().getCurrentItem();
                            // The list entry at the pager's current position is replaced, so pager
                            // position and list index must line up.
                            activity.getMediaList().items.set(currentItem, media);
                            activity.showMedia(media);
                        }

                        return dh.v_2.a;
                    }
                    th.l_2.n("media");

                    throw null;
                } else {
                    th.l_2.n("prefOpenMediasImage");

                    throw null;
                }
            }

            th.l_2.n("media");
            throw null;
        }
        th.l_2.n("media");

        throw null;

    }
}
