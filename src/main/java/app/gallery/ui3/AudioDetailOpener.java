package app.gallery.ui3;

import renmero.items.Media;

import com.google.android.gms.internal.measurement.e5_2;

import kotlin.Pair;

import app.media2.GalleryUtils;
import app.ui.MediaDetailDialog;

/**
 * Coroutine block that logs "open_detail", shows the detail dialog for one media item, then calls
 * n0 on the dialog.
 */
public final class AudioDetailOpener extends jh.i implements sh.p_2 {
    public Object L$0;

    public final FolderTargetDialog dialog;
    public final Media media;

    public AudioDetailOpener(Media media, FolderTargetDialog dialog, hh.c_2 continuation) {
        super(2, continuation);
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final hh.c_2 create(Object receiver, hh.c_2 continuation) {
        AudioDetailOpener audioDetailOpener = new AudioDetailOpener(media, dialog, continuation);
        audioDetailOpener.L$0 = receiver;
        return audioDetailOpener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AudioDetailOpener audioDetailOpener = (AudioDetailOpener) create((fi.y_2) scope, (hh.c_2) continuation);
        dh.v_2 unit = dh.v_2.a;
        audioDetailOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 coroutineScope = (fi.y_2) this.L$0;
        FolderTargetDialog dialog = this.dialog;
        // The fragment manager is taken before n0 is called on the dialog.
        androidx.fragment.app.y0_2 fragmentManager = dialog.z();
        Media media = this.media;
        GalleryUtils.logAnalyticsEvent("open_detail");
        MediaDetailDialog mediaDetailDialog = new MediaDetailDialog();
        // The media is passed only as its toString form, under the key "media".
        Pair[] pairs = {new Pair<>("media", media.toString())};
        mediaDetailDialog.h0(e5_2.d(pairs));
        // "detail_audio" is the tag this dialog is shown under in the fragment manager.
        mediaDetailDialog.t0(fragmentManager, "detail_audio");
        dialog.n0();
        return dh.v_2.a;
    }
}
