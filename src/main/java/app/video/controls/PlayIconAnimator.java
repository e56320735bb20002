/*
 * Runnable that fades one of the six double-tap seek icons to transparent over 150 ms and records
 * the animator in the shared ControllerState. Modes 0 to 2 are the first to third back icons and
 * fill backAnimators; modes 3, 4 and any higher value are the forward icons and fill
 * forwardAnimators. Only the third icon of each side decelerates, and when its fade ends it runs
 * ControlsReset to clear that side's running flag and animator list.
 */
package app.video.controls;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public final class PlayIconAnimator implements Runnable {
    public final int mode;
    public final ControllerState state;
    public final AppCompatImageView view;

    public PlayIconAnimator(ControllerState state, AppCompatImageView view, int mode) {
        this.mode = mode;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ControllerState state = this.state;
                View backPlayIc1 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backPlayIc1, "$backPlayIc1");
                ArrayList backAnimators = state.backAnimators;
                // animate() hands back the view's own ViewPropertyAnimator, so the duration and
                // interpolator set here stay on it for later fades of the same icon.
                ViewPropertyAnimator decelerateFadeOut = backPlayIc1.animate().setDuration(150L).setInterpolator(new LinearInterpolator()).alpha(0.0F);
                // start() begins the fade now instead of on the next frame; the animator then
                // stays in the list until ControlsReset clears it.
                decelerateFadeOut.start();
                backAnimators.add(decelerateFadeOut);
                return;
            }
            case 1: {
                ControllerState state = this.state;
                View backPlayIc2 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backPlayIc2, "$backPlayIc2");
                ArrayList backAnimators = state.backAnimators;
                ViewPropertyAnimator decelerateFadeOut = backPlayIc2.animate().setDuration(150L).setInterpolator(new LinearInterpolator()).alpha(0.0F);
                decelerateFadeOut.start();
                backAnimators.add(decelerateFadeOut);
                return;
            }
            case 2: {
                ControllerState state = this.state;
                View backPlayIc3 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backPlayIc3, "$backPlayIc3");
                ArrayList backAnimators = state.backAnimators;
                // The last back icon decelerates and, once fully faded, runs ControlsReset with
                // mode 1, which resets the back side. withEndAction fires only when the animation
                // ends normally, not when it is cancelled.
                ViewPropertyAnimator decelerateFadeOut = backPlayIc3.animate().setDuration(150L).setInterpolator(new DecelerateInterpolator()).alpha(0.0F).withEndAction(new ControlsReset(state, 1));
                decelerateFadeOut.start();
                backAnimators.add(decelerateFadeOut);
                return;
            }
            case 3: {
                ControllerState state = this.state;
                View forwardPlayIc1 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forwardPlayIc1, "$forwardPlayIc1");
                ArrayList forwardAnimators = state.forwardAnimators;
                // Same 150 ms linear fade as the back icons, collected into forwardAnimators
                // instead.
                ViewPropertyAnimator decelerateFadeOut = forwardPlayIc1.animate().setDuration(150L).setInterpolator(new LinearInterpolator()).alpha(0.0F);
                decelerateFadeOut.start();
                forwardAnimators.add(decelerateFadeOut);
                return;
            }
            case 4: {
                ControllerState state = this.state;
                View forwardPlayIc2 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forwardPlayIc2, "$forwardPlayIc2");
                ArrayList forwardAnimators = state.forwardAnimators;
                ViewPropertyAnimator decelerateFadeOut = forwardPlayIc2.animate().setDuration(150L).setInterpolator(new LinearInterpolator()).alpha(0.0F);
                decelerateFadeOut.start();
                forwardAnimators.add(decelerateFadeOut);
                return;
            }
            default: {
                // Mode 5 and every value above it land here.
                ControllerState state = this.state;
                View forwardPlayIc3 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forwardPlayIc3, "$forwardPlayIc3");
                ArrayList forwardAnimators = state.forwardAnimators;
                // Mode 0 here makes ControlsReset reset the forward side after the final forward
                // icon fades.
                ViewPropertyAnimator decelerateFadeOut = forwardPlayIc3.animate().setDuration(150L).setInterpolator(new DecelerateInterpolator()).alpha(0.0F).withEndAction(new ControlsReset(state, 0));
                decelerateFadeOut.start();
                forwardAnimators.add(decelerateFadeOut);
                return;
            }
        }
    }
}
