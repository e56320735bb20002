package app.miniplayer;

import android.graphics.Bitmap;

import app.coroutines.ResumeHandle;
import app.functions.ResultCallback;
import app.option.LoadSource;
import app.target.LoadTarget;
import app.threads.MainThreadPoster;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityActionViewAudioBinding;

/**
 * kind 0 resumes a ResumeHandle with the bitmap, or null on failure. kind 1 reports to a
 * ResultCallback on the main thread. Other kinds update the audio activity's cover.
 */
public final class GlideTargetAdapter {

    public final Object target;
    public final int kind;

    public GlideTargetAdapter(ResultCallback target) {
        this.kind = 1;
        this.target = target;
    }

    public GlideTargetAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns false only for kind 0.
     */
    public final boolean notifyFailed(LoadTarget loadTarget) {
        switch (this.kind) {
            case 0:
                ((ResumeHandle) this.target).resumeWith(null);
                return false;
            case 1:
                MainThreadPoster.handler.post(new CallbackNotifier(this, 0));
                return true;
            default:
                ActionViewAudioActivity activity = (ActionViewAudioActivity) this.target;
                // 64 dp in pixels, truncated. For example, density 2.0 gives 128 px of padding on
                // each side.
                int i = (int) (64 * activity.getResources().getDisplayMetrics().density);
                int i2 = ActionViewAudioActivity.defaultIndex;
                ((ActivityActionViewAudioBinding) activity.getBinding()).cover.setPadding(i, i, i, i);
                ((ActivityActionViewAudioBinding) activity.getBinding()).cover.setImageResource(R.drawable.headphones_dialog);
                return true;
        }
    }

    public final void notifyReady(Object obj, Object obj2, LoadSource dataSource) {
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                ((ResumeHandle) obj3).resumeWith(bitmap);
                return;
            case 1:
                MainThreadPoster.handler.post(new CallbackNotifier(this, 1));
                return;
            // Success is ignored for the audio-cover kind. Only failure changes the cover.
            default:
                return;
        }
    }
}
