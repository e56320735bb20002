/*
 * Animation listener that locks the PIN dialog while an animation plays. At the start it makes
 * every direct child of the keypad unclickable and tints every PIN point with red_500. At the end
 * it runs the supplied action, refreshes the prompt and makes the keys clickable again. Both
 * callbacks require a non-null binding, so the animation must start and end while the dialog's
 * view exists.
 */
package app.zalranix;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogPasswordKeysBinding;
import com.easy.apps.easygallerypro.databinding.ItemPinCodePointBinding;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeAnimationListener implements Animation.AnimationListener {
    /**
     * Runs once the animation ends, before the prompt is refreshed.
     */
    public final Function0 endAction;
    public final PasswordKeysDialog owner;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    public PinCodeAnimationListener(PasswordKeysDialog passwordKeysDialog, Function0 function0) {
        this.owner = passwordKeysDialog;
        this.endAction = function0;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The end action runs first so that updatePrompt sees any state the action changed.
        this.endAction.invoke();
        PasswordKeysDialog passwordKeysDialog = this.owner;
        passwordKeysDialog.updatePrompt();
        ViewBinding viewBinding = passwordKeysDialog.binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewGroup viewGroupKeysContainer = ((DialogPasswordKeysBinding) viewBinding).keys.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewGroupKeysContainer, "getRoot(...)");
        int childCount = viewGroupKeysContainer.getChildCount();
        // Only direct children of the keypad root are re-enabled, matching those disabled at the
        // start.
        for (int i = 0; i < childCount; i++) {
            viewGroupKeysContainer.getChildAt(i).setClickable(true);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        PasswordKeysDialog passwordKeysDialog = this.owner;
        ViewBinding viewBinding = passwordKeysDialog.binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewGroup viewGroupKeysContainer2 = ((DialogPasswordKeysBinding) viewBinding).keys.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewGroupKeysContainer2, "getRoot(...)");
        int childCount = viewGroupKeysContainer2.getChildCount();
        // Keeps digits from being added to either PIN list while the animation plays.
        for (int i = 0; i < childCount; i++) {
            viewGroupKeysContainer2.getChildAt(i).setClickable(false);
        }
        ViewBinding viewBinding2 = passwordKeysDialog.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ViewGroup viewGroupPointsBox = ((DialogPasswordKeysBinding) viewBinding2).pointsBox;
        Intrinsics.checkNotNullExpressionValue(viewGroupPointsBox, "pointsBox");
        int childCount2 = viewGroupPointsBox.getChildCount();
        for (int i2 = 0; i2 < childCount2; i2++) {
            // Each point child is bound through ItemPinCodePointBinding to reach its ImageView;
            // this listener never resets the tint.
            ImageView imageView = ItemPinCodePointBinding.bind(viewGroupPointsBox.getChildAt(i2)).point;
            Context context = passwordKeysDialog.getContext();
            Intrinsics.checkNotNull(context);
            imageView.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.red_500));
        }
    }
}
