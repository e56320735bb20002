package app.video.controls;

import android.media.AudioManager;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import com.google.android.gms.internal.measurement.a4_2;

import app.playback2.AudioManagerHolder;

public final class SetVolumeSuspend extends jh.i implements sh.p_2 {
    public final VideoActivity activity;
    public final int volume;

    public SetVolumeSuspend(VideoActivity videoActivity, int volume, hh.c_2 completion) {
        super(2, completion);
        this.activity = videoActivity;
        this.volume = volume;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        return new SetVolumeSuspend(this.activity, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVolumeSuspend setVolumeSuspend = (SetVolumeSuspend) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        setVolumeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        AudioManagerHolder audioManagerHolder = this.activity.volumeManager;
        // A missing volumeManager ends in an exception instead of a volume change.
        if (audioManagerHolder == null) {
            th.l_2.n("volumeManager");
            throw null;
        }
        // Volume is a 0-100 percent with a floor of 0.01. For example, 50 gives 0.5, and with a
        // max of 15 the value 7.5 goes through a4_2.n. A volume of 0 gives 0.0001.
        float max = Math.max(0.01f, this.volume) / 100;
        AudioManager audioManager = audioManagerHolder.audioManager;
        // Stream 3 is STREAM_MUSIC and flag 4 is FLAG_PLAY_SOUND.
        audioManager.setStreamVolume(3, a4_2.n(audioManager.getStreamMaxVolume(3) * max), 4);
        return dh.v_2.a;
    }
}
