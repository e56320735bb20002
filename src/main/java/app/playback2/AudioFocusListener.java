/*
 * Receives audio focus changes and does nothing with any of them, since the handler is empty.
 */
package app.playback2;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
