package app.video.controls;

import android.animation.Animator;

import androidx.appcompat.widget.LinearLayoutCompat;

import fi.c0_2;

/**
 * Runs when a double-tap box animation ends. Mode 0 launches HideControllerFadeJob for the left
 * box. Any other mode launches HideBottomControllerFadeJob for the right box. Both run in the
 * controller's lifecycle scope.
 */
public final class DoubleTapAnimationEnd implements sh.l_2 {
    public final int mode;
    public final ControllerState state;
    public final LinearLayoutCompat doubleTapBox;

    public DoubleTapAnimationEnd(int mode, LinearLayoutCompat doubleTapBox, ControllerState state) {
        this.mode = mode;
        this.state = state;
        this.doubleTapBox = doubleTapBox;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                Animator it = (Animator) obj;
                ControllerState state = this.state;
                LinearLayoutCompat leftDoubleTapBox = doubleTapBox;
                th.l_2.f(leftDoubleTapBox, "$leftDoubleTapBox");
                th.l_2.f(it, "it");
                HideControllerFadeJob fadeJob = new HideControllerFadeJob(state, leftDoubleTapBox, null);
                c0_2.t(state.lifecycleScope, null, null, fadeJob, 3);
                return dh.v_2.a;
            }
        }
        Animator it = (Animator) obj;
        ControllerState state = this.state;
        LinearLayoutCompat rightDoubleTapBox = doubleTapBox;
        th.l_2.f(rightDoubleTapBox, "$rightDoubleTapBox");
        th.l_2.f(it, "it");
        HideBottomControllerFadeJob bottomFadeJob = new HideBottomControllerFadeJob(state, rightDoubleTapBox, null);
        c0_2.t(state.lifecycleScope, null, null, bottomFadeJob, 3);
        return dh.v_2.a;
    }
}
