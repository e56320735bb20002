/*
 * Applies a playback speed to the audio dialog's views. It writes the speed label, tints the speed
 * control for four known speeds, then passes the owner's binding to an AudioDialogInitializer with
 * kind 1.
 */
package app.gallery.ui3;

import android.content.Context;
import android.view.View;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;

public final class SpeedButtonBinder implements kotlin.jvm.functions.Function1 {
    /**
     * Compared with == against exact float literals, so only 0.5, 1.0, 1.5 and 2.0 pick a tint.
     */
    public final float speed;

    public SpeedButtonBinder(float speed, AudioPlayerDialog audioPlayerDialog) {
        this.speed = speed;
        this.owner = audioPlayerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogAudioBinding dialogAudioBinding = (DialogAudioBinding) obj;
        var dialogBindingFactory = AudioPlayerDialog.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogAudioBinding, "$this$useVB");
        // Float concatenation gives labels such as "0.5×", "1.0×" and "2.0×", with one decimal
        // place for these values.
        dialogAudioBinding.speedTxt.setText(speed + "×");
        // Any speed outside the four cases keeps its current tint, and 1.0 puts the button back on
        // the plain dialog background.
        if (speed == 0.5f) {
            View view = dialogAudioBinding.speed;
            Context context = owner.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            view.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.color_speed_0_5));
        } else if (speed == 1.0f) {
            View view2 = dialogAudioBinding.speed;
            Context context = owner.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            view2.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.bg_dialog));
        } else if (speed == 1.5f) {
            View view3 = dialogAudioBinding.speed;
            Context context = owner.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            view3.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.color_speed_1_5));
        } else if (speed == 2.0f) {
            View view4 = dialogAudioBinding.speed;
            Context context = owner.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            view4.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.color_speed_2));
        }
        // Runs after the label and tint updates, whatever speed was given.
        owner.withBinding(new AudioDialogInitializer(owner, 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Declared last but assigned in the constructor, so it is set before invoke can run.
     */
    public final AudioPlayerDialog owner;
}
