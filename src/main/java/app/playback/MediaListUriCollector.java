package app.playback;

import android.net.Uri;

import renmero.items.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that turns the list given at construction into media items, one per entry and in
 * the same order.
 */
public final class MediaListUriCollector extends jh.i implements sh.p_2 {
    public Object L$0;
    public final List $media;

    public MediaListUriCollector(List list, hh.c_2 continuation) {
        super(2, continuation);
        this.$media = list;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // Each created copy holds the same list reference, so a later run sees changes made to
        // that list.
        MediaListUriCollector mediaListUriCollector = new MediaListUriCollector(this.$media, continuation);
        mediaListUriCollector.L$0 = obj;
        return mediaListUriCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaListUriCollector) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.L$0;
        Iterable iterable = this.$media;
        ArrayList arrayList = new ArrayList(eh.n_2.R(iterable, 10));
        for (Media media : (Iterable<Media>) iterable) {
            // A media id of 0 or above uses the content URI; -1 and below fall back to a file URI
            // built from the path.
            Uri uri = media.getMediaId() > -1 ? media.getUriOfMediaContent() : Uri.fromFile(new File(media.getPath()));
            arrayList.add(i2.t_2.a(uri));
        }
        return arrayList;
    }
}
