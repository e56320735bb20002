package app.gallery.ui2;

import android.opengl.GLSurfaceView;

import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.ui3.AudioDialogInitializer;
import app.gallery.ui3.AudioPlayerDialog;
import app.media2.FastScroller;
import app.playback.PlaybackControls;
import com.easy.apps.easygallery.views.MiniPlayerView;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own kinds of TaskRunnable, the small view tasks that it posts or runs at an animation's end
 * (TaskRunnable's other kinds are copies of Material's, AppCompat's and other libraries' internals, so
 * that file stays out of the build: README). 7: the mini player resumes playback after a seek; 10: the audio
 * sheet's controls are bound again; 21: the fast scroller's handle is hidden; 24: the image view is hidden; 25: the filter screen's GL image is shown.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 7:
                {
                    PlaybackControls controls = ((MiniPlayerView) target).hideHandler;
                    if (controls != null) {
                        // stop() resumes the player, rewinding first when it stood near the end.
                        controls.stop();
                    }
                    return;
                }
            case 10:
                {
                    AudioPlayerDialog dialog = (AudioPlayerDialog) target;
                    dialog.getClass();
                    dialog.withBinding(new AudioDialogInitializer(dialog, 1));
                    return;
                }
            case 21:
                {
                    FastScroller scroller = (FastScroller) target;
                    Intrinsics.checkNotNullParameter(scroller, "this$0");
                    scroller.setHandleVisible(false);
                    return;
                }
            case 24:
                com.bumptech.glide.d_2.c((AppCompatImageView) target);
                return;
            default:
                {
                    GLSurfaceView targetImage = ((FragmentEditImgFilterBinding) target).targetImage;
                    Intrinsics.checkNotNullExpressionValue(targetImage, "targetImage");
                    com.bumptech.glide.d_2.e(targetImage);
                    return;
                }
        }
    }
}
