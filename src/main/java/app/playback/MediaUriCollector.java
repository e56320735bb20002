package app.playback;

import android.net.Uri;

import renmero.items.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * Coroutine body that turns the controller's media list into media items, one per entry and in the
 * same order.
 */
public final class MediaUriCollector extends jh.i implements sh.p_2 {
    public Object L$0;
    public final PlaybackController this$0;

    public MediaUriCollector(hh.c_2 continuation, PlaybackController playbackController) {
        super(2, continuation);
        this.this$0 = playbackController;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        MediaUriCollector mediaUriCollector = new MediaUriCollector(continuation, this.this$0);
        mediaUriCollector.L$0 = obj;
        return mediaUriCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaUriCollector) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.L$0;
        // The list is read when the body runs, not when it is created.
        Iterable list = this.this$0.mediaList;
        ArrayList arrayList = new ArrayList(eh.n_2.R(list, 10));
        for (Media media : (Iterable<Media>) list) {
            // A media id of 0 or above uses the content URI; -1 and below fall back to a file URI
            // built from the path.
            Uri uri = media.getMediaId() > -1 ? media.getUriOfMediaContent() : Uri.fromFile(new File(media.getPath()));
            arrayList.add(i2.t_2.a(uri));
        }
        return arrayList;
    }
}
