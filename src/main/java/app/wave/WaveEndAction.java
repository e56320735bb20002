package app.wave;

import com.easy.apps.easygallery.activity.WelcomeActivity;
import com.easy.apps.easygallerypro.databinding.ActivityWelcomBinding;

/**
 * End action of an animation, chosen by kind. 9 starts the next cycle of the welcome screen's wave
 * on the same binding, so the wave keeps pulsing while the screen is shown.
 */
public final class WaveEndAction implements Runnable {
    public final Object host;
    public final int kind;
    public final Object arg;

    public WaveEndAction(Object host, int kind, Object arg) {
        this.host = host;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((WelcomeActivity) host).animateWave((ActivityWelcomBinding) arg);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
