package app.gallery.drawer;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.g1_2;

import app.gallery.ui4.SharedElementReenterActivity;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding;

public abstract class BaseMainActivity extends SharedElementReenterActivity implements yg.b_2 {
    public tb.i savedStateHolder;

    public volatile wg.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseMainActivity() {
        super(ActivityMainBinding.class);
        // The cast means only MainActivity may extend this class; any other subclass throws
        // ClassCastException during construction.
        l(new androidx.appcompat.app.h((MainActivity) this, 15));
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    /**
     * Double-checked locking. The field is volatile, so the unlocked null check sees a fully built
     * instance, and the lock makes sure only one wg.b_2 is ever created.
     */
    public final wg.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wg.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final g1_2 g() {
        return com.bumptech.glide.e_2.p(this, super.g());
    }

    @Override
    public void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        // The holder is only set when the application implements yg.b_2. Otherwise it stays null,
        // which onDestroy tolerates.
        if (getApplication() instanceof yg.b_2) {
            savedStateHolder = getComponentManager().b();
            if (savedStateHolder.t()) {
                savedStateHolder.s = h();
            }
        }
    }
    @Override
    public final void onDestroy()
    {

        super.onDestroy();
        tb.i holder = savedStateHolder;
        if( holder != null ) {
            // Drops the value stored from h() so the holder does not outlive the activity with it.
            holder.s = null;
        }
    }
}
