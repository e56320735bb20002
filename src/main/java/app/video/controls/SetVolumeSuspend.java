/*
 * Coroutine body that applies a volume percentage to the music stream through the activity's
 * AudioManager. It runs once without suspending, and SliderValueListener launches it on
 * Dispatchers.IO.
 */
package app.video.controls;

import android.media.AudioManager;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import kotlin.math.MathKt;

import app.playback2.AudioManagerHolder;

public final class SetVolumeSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VideoActivity activity;
    public final int volume;

    public SetVolumeSuspend(VideoActivity videoActivity, int volume, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = videoActivity;
        this.volume = volume;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetVolumeSuspend(this.activity, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVolumeSuspend setVolumeSuspend = (SetVolumeSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setVolumeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AudioManagerHolder audioManagerHolder = this.activity.volumeManager;
        if (audioManagerHolder == null) {
            // volumeManager is a late-initialized property, so reading it before assignment throws
            // UninitializedPropertyAccessException.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("volumeManager");
            throw null;
        }
        // The percentage becomes a fraction. For example, 50 gives 0.5, and with a maximum of 15
        // steps 0.5 × 15 = 7.5 rounds to 8. A volume of 0 is first raised to 0.01, giving 0.0001,
        // which rounds to 0.
        float max = Math.max(0.01f, this.volume) / 100;
        AudioManager audioManager = audioManagerHolder.audioManager;
        audioManager.setStreamVolume(3, MathKt.roundToInt(audioManager.getStreamMaxVolume(3) * max), 4);
        return kotlin.Unit.INSTANCE;
    }
}
