/*
 * Base of the main screen that wires it into Hilt. It lazily creates one ActivityComponentManager,
 * exposes that manager's generated component and routes default view model creation through Hilt's
 * factories. It also keeps a SavedStateHandleHolder for the activity's life: the holder is fetched
 * in onCreate after super.onCreate and cleared in onDestroy after super.onDestroy.
 */
package app.gallery.drawer;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.gallery.ui4.SharedElementReenterActivity;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding;

public abstract class BaseMainActivity extends SharedElementReenterActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until onCreate runs with an application that implements GeneratedComponentManager, and
     * stays null otherwise.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in getComponentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseMainActivity() {
        super(ActivityMainBinding.class);
        // Registered in the constructor so the listener is already in place when ComponentActivity
        // reports the context as available during onCreate.
        addOnContextAvailableListener(new androidx.appcompat.app.h((MainActivity) this, 15));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile, so the unlocked null check sees a fully built
     * instance, and the lock makes sure only one dagger.hilt.android.internal.managers.ActivityComponentManager is ever created.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this activity then uses for default view model creation.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        // The holder is only set when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays null,
        // which onDestroy tolerates.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras before
            // use.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override
    public final void onDestroy()
    {

        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = savedStateHolder;
        if( holder != null ) {
            holder.clear();
        }
    }
}
