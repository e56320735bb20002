package app.gallery.ui4;

import app.gallery.AppHelper;

import com.easy.apps.easygallery.activity.EditImageActivity;

import java.util.concurrent.atomic.AtomicReference;

import progress.FileOperationOwner;

/**
 * Finishes an image edit. With $saveAsCopy it saves through the activity's bitmap saver, otherwise
 * it runs the callback.
 */
public final class ImageEditCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final EditImageActivity $activity;
    public final sh.a_2 $callback;
    public final boolean $saveAsCopy;

    public ImageEditCoroutine(hh.c_2 continuation, EditImageActivity editImageActivity, boolean z, sh.a_2 callback) {
        super(2, continuation);
        this.$activity = editImageActivity;
        this.$saveAsCopy = z;
        this.$callback = callback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ImageEditCoroutine imageEditCoroutine = new ImageEditCoroutine(continuation, this.$activity, this.$saveAsCopy, this.$callback);
        imageEditCoroutine.scope = obj;
        return imageEditCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageEditCoroutine) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(this.$activity);
        // Exactly one path runs, so the callback is never invoked when saving as a copy.
        if (this.$saveAsCopy) {
            this.$activity.getBitmapSaver().save();
        } else {
            this.$callback.a();
        }
        return dh.v_2.a;
    }
}
