/*
 * Sets up the shared-element return when the user comes back to this activity. onActivityReenter
 * reads the media and its rotation from the returned intent and passes both to
 * applyReenterTransition. It then installs an exit callback built from that rotation, plus a
 * listener that later removes the callback, and postpones the enter transition.
 */
package app.gallery.ui4;

import android.content.Intent;

import renmero.items.Media;

import rotation.RotationState;
import transition.SharedElementCallbackAdapter;

public abstract class  SharedElementReenterActivity<VB extends androidx.viewbinding.ViewBinding> extends MediaBaseActivity {





    public abstract void applyReenterTransition(Media media, RotationState rotationState);
    public SharedElementReenterActivity(Class cls) {
        super(cls);
    }

    @Override
    public final void onActivityReenter(int i, Intent intent) {
        Media media = Media.Companion.fromJson(intent);
        if (media == null) {
            return;
        }
        // A null intent or a missing extra gives a rotation of 0.
        float rotation = intent != null ? intent.getFloatExtra("rotation", 0.0f) : 0.0f;
        RotationState rotationState = new RotationState(rotation);
        applyReenterTransition(media, rotationState);
        setExitSharedElementCallback(new SharedElementCallbackAdapter(rotationState));
        getWindow().getSharedElementExitTransition().addListener(new SharedElementTransitionListener(this));
        // The transition then waits until startPostponedEnterTransition is called.
        postponeEnterTransition();
    }
}
