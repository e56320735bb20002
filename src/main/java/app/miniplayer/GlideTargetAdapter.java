/*
 * Adapts Glide load events to three kinds of receiver stored in target, with the kind fixed at
 * construction. A Continuation is resumed with the decoded bitmap, or with null when the load
 * fails. A Function1 is told the outcome through a CallbackNotifier posted to the main-thread
 * handler. An audio viewer activity has a padded fallback icon put in its cover view. The boolean
 * each method returns follows Glide's listener rule: true marks the event as handled, and the
 * target is then not updated by Glide.
 */
package app.miniplayer;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import app.util.MainThreadPoster;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityActionViewAudioBinding;

/**
 * kind 0 resumes a ResumeHandle with the bitmap, or null on failure. kind 1 reports to a
 * Function1 on the main thread. Other kinds update the audio activity's cover.
 */
public final class GlideTargetAdapter<T> implements RequestListener<T> {

    /**
     * Cast to the receiver type that matches kind, so the two fields must be set as a matching
     * pair.
     */
    public final Object target;
    public final int kind;

    /**
     * Shortcut used by the thumbnail helpers, fixing kind 1 for a Function1 callback.
     */
    public GlideTargetAdapter(Function1 target) {
        this.kind = 1;
        this.target = target;
    }

    public GlideTargetAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onLoadFailed(GlideException e, Object model, Target loadTarget, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                ((Continuation) this.target).resumeWith(null);
                // False lets Glide go on to notify its own target as usual.
                return false;
            case 1:
                MainThreadPoster.handler.post(new CallbackNotifier(this, 0));
                // True keeps Glide from passing the failure on to the target; the callback
                // receives false through CallbackNotifier mode 0.
                return true;
            default:
                ActionViewAudioActivity activity = (ActionViewAudioActivity) this.target;
                // Converts 64 density-independent pixels to pixels, truncated; at density 2.75
                // this gives 176 on every side.
                int i = (int) (64 * activity.getResources().getDisplayMetrics().density);
                ((ActivityActionViewAudioBinding) activity.getBinding()).cover.setPadding(i, i, i, i);
                ((ActivityActionViewAudioBinding) activity.getBinding()).cover.setImageResource(R.drawable.headphones_dialog);
                return true;
        }
    }

    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                // The resource is cast to Bitmap, so kind 0 only fits a request built with
                // asBitmap.
                Bitmap bitmap = (Bitmap) obj;
                ((Continuation) obj3).resumeWith(bitmap);
                return false;
            case 1:
                // Mode 1 makes CallbackNotifier invoke the callback with true.
                MainThreadPoster.handler.post(new CallbackNotifier(this, 1));
                return false;
            default:
                // The audio activity needs no work on success, and Glide sets the image itself.
                return false;
        }
    }
}
