/*
 * Animation-end callback for a double-tap box. When it is handed the finished Animator, it
 * launches a coroutine in the ControllerState's lifecycle scope that works on the box it was built
 * with. Mode 0 launches HideControllerFadeJob, and any other mode launches
 * HideBottomControllerFadeJob.
 */
package app.video.controls;

import android.animation.Animator;

import androidx.appcompat.widget.LinearLayoutCompat;


public final class DoubleTapAnimationEnd implements kotlin.jvm.functions.Function1 {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leftDoubleTapBox, "$leftDoubleTapBox");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                HideControllerFadeJob fadeJob = new HideControllerFadeJob(state, leftDoubleTapBox);
                // The job uses default start and no extra context, so it runs on the scope's own
                // dispatcher and is cancelled together with that lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(state.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, fadeJob);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached for every mode other than 0.
        Animator it = (Animator) obj;
        ControllerState state = this.state;
        LinearLayoutCompat rightDoubleTapBox = doubleTapBox;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rightDoubleTapBox, "$rightDoubleTapBox");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        HideBottomControllerFadeJob bottomFadeJob = new HideBottomControllerFadeJob(state, rightDoubleTapBox);
        kotlinx.coroutines.BuildersKt.launch(state.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, bottomFadeJob);
        return kotlin.Unit.INSTANCE;
    }
}
