package app.playback2;

import android.media.AudioManager;

import app.dispatch.OptionDialogs;

public final class AudioManagerHolder {
    /**
     * The audio service is looked up once, when the holder is constructed.
     */
    public final AudioManager audioManager = (AudioManager) OptionDialogs.systemService("audio");
}
