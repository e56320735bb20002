/*
 * Acts as a single Kotlin one-argument callback for an AudioPlayerDialog, where the kind fixed at
 * construction picks what invoke does with its argument. Kind 0 reads a Media from an Intent and
 * reports it to the dialog as deleted. Kind 1 starts a slow rotation of the cover view and stores
 * the animator on the dialog. Kind 2 marks the dialog released and dismisses it. Any other kind
 * does the first-time setup of the DialogAudioBinding: click listeners, seek bar label and touch
 * handling, and the minimize button's tint.
 */
package app.gallery.ui3;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import format.SliderLabelFormatter;
import app.gallery.ui2.ViewTask;
import androidx.core.content.ContextCompat;
import renmero.items.Media;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;

/**
 * Every branch acts on the same owner dialog; the caller must pass an Intent for kinds 0 and 2 and
 * a DialogAudioBinding for every other kind, or the cast in invoke throws ClassCastException.
 */
public final class AudioDialogInitializer implements kotlin.jvm.functions.Function1 {
    public final AudioPlayerDialog owner;
    /**
     * Only 0, 1 and 2 have their own branch; any other value runs the setup code after the switch.
     */
    public final int kind;

    public AudioDialogInitializer(AudioPlayerDialog fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the normal result; only kind 1 can turn it into null, when no animator is
        // present.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AudioPlayerDialog self = this.owner;
        switch (kind) {
            case 0:
                Intent intent = (Intent) obj;
                DialogBindingFactory factory = AudioPlayerDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // If the Intent yields no Media, nothing happens and Unit is still returned.
                Media media = Media.Companion.fromJson(intent);
                if (media != null) {
                    self.onMediaDeleted(media);
                }
                return unit;
            case 1:
                DialogAudioBinding audio = (DialogAudioBinding) obj;
                DialogBindingFactory factory2 = AudioPlayerDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audio, "$this$useVB");
                // Slowly spin the cover; the end action restarts the rotation
                ViewPropertyAnimator animator = audio.coverBox.animate()
                        .setInterpolator(new LinearInterpolator())
                        .setDuration(50000)
                        .rotation(audio.coverBox.getRotation() + (3600f * self.getPrefPlayer().getSpeedAudio()))
                        .withEndAction(new ViewTask(10, self));
                // The animator is stored on the dialog before it starts, so the dialog keeps a
                // reference to the rotation that is running.
                self.progressAnimator = animator;
                if(animator == null) {
                    unit = null;
                } else {
                    animator.start();
                }

                return unit;
            case 2:
                Intent intent2 = (Intent) obj;
                DialogBindingFactory factory3 = AudioPlayerDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent2, "it");
                // The flag is set before dismiss(), so it is already true while the dismissal
                // runs.
                this.owner.isReleased = true;
                this.owner.dismiss();
                return kotlin.Unit.INSTANCE;
        }

        // Setup for any kind other than 0 to 2, run on the dialog's freshly bound views.
        DialogAudioBinding audio = (DialogAudioBinding) obj;
        DialogBindingFactory factory2 = AudioPlayerDialog.factory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audio, "$this$useVB");
        audio.info.setSelected(true);
        // All six controls share one listener class, and the index 0 to 5 selects the action:
        // speed 0, fav 1, more 2, play 3, next 4, prev 5.
        audio.speed.setOnClickListener(new AudioControlClickListener(self, 0));
        audio.fav.setOnClickListener(new AudioControlClickListener(self, 1));
        boolean isTrash = self.isTrash();
        // In trash mode only the icon of the more button changes; it keeps listener index 2 either
        // way.
        if (isTrash) {
            audio.more.setImageResource(R.drawable.ic_delete);
        }
        audio.more.setOnClickListener(new AudioControlClickListener(self, 2));
        audio.play.setOnClickListener(new AudioControlClickListener(self, 3));
        audio.next.setOnClickListener(new AudioControlClickListener(self, 4));
        audio.prev.setOnClickListener(new AudioControlClickListener(self, 5));
        audio.seekBar.setLabelFormatter(new SliderLabelFormatter(5));
        com.google.android.material.slider.Slider slider = audio.seekBar;
        SliderTouchListener trackingListener = new SliderTouchListener(0, self);
        slider.addOnSliderTouchListener(trackingListener);
        // The same ObjectRef instance goes to both the minimize and the repeat-mode listeners, so
        // a value one of them stores can be read by the other.
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        audio.minimize.setOnClickListener(new BackgroundPlaybackClickListener(self, ref));
        // The tint is applied only while the dialog holds a binding, and it reflects the
        // background-playback preference at setup time: color_primary when that preference is on,
        // icon_tint when it is off.
        androidx.viewbinding.ViewBinding bind = self.binding;
        if(bind != null) {
            DialogAudioBinding audio2 = (DialogAudioBinding) bind;
            DialogBindingFactory factory4 = AudioPlayerDialog.factory;
            boolean isBackgroundPlaybackEnabled = self.getPrefPlayer().getBackgroundPlaybackAudio();

            ColorStateList tint;
            if(isBackgroundPlaybackEnabled) {
                Context ctx = self.getContext();
                // checkNotNull throws if the dialog has no context at this point, instead of
                // passing null to getColorStateList.
                kotlin.jvm.internal.Intrinsics.checkNotNull(ctx);
                tint = ContextCompat.getColorStateList(ctx, R.color.color_primary);
            } else {
                Context ctx2 = self.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(ctx2);
                tint = ContextCompat.getColorStateList(ctx2, R.color.icon_tint);
            }

            audio2.minimize.setImageTintList(tint);
        }

        audio.repeatMode.setOnClickListener(new BackgroundPlaybackClickListener(ref, self));
        return kotlin.Unit.INSTANCE;
    }
}
