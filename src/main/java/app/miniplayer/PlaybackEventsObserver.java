package app.miniplayer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.gallery.media2.DecoderBufferProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Started once by setupListeners in the activity's lifecycle scope. It makes the mini player
 * follow playback that changes while the activity stays resumed: closing the audio sheet re-checks
 * whether background audio plays (showIfPlaying), and the service's stop broadcast hides the
 * player. Both hooks end with the activity.
 */
public final class PlaybackEventsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerController owner;

    public PlaybackEventsObserver(MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackEventsObserver(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackEventsObserver) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniPlayerController controller = this.owner;
        controller.fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                // The sheet has run its release by now, so the stopped flag tells whether audio
                // goes on in the background.
                if ("audio_dialog".equals(fragment.getTag())) {
                    controller.showIfPlaying();
                }
            }
        }, false);
        new DecoderBufferProvider(controller.lifecycleOwner.getLifecycle(), new String[]{"renmero.playback.ACTION_PLAYBACK_STOPPED"}, (Function1) intent -> {
            controller.pipModeHolder.stopped = false;
            controller.miniPlayer.hideWithAnimation();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
