package app.playback2;

import android.media.AudioManager;

import app.dispatch.OptionDialogs;

public final class AudioManagerHolder {
    /**
     * The audio service is looked up once, when the holder is constructed.
     */
    public final AudioManager audioManager = (AudioManager) OptionDialogs.systemService("audio");

    /**
     * Sets the music stream to percent (0 to 100) of its maximum, as SetVolumeSuspend does: the
     * percent has a floor of 0.01 and the level is rounded, without showing the system volume UI.
     */
    public final void setVolumeStreamLevel(int percent) {
        float max = Math.max(0.01f, percent) / 100;
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * max), 0);
    }
}
