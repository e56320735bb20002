/*
 * Shared Hilt setup for the trash, folder and cluster activities, chosen by the integer variant
 * given to the constructor: 2 for TrashActivity, 1 for FolderActivity, and anything else for
 * ClusterActivity. The constructor registers a context-available listener for the concrete type.
 * getComponentManager lazily builds one ActivityComponentManager, which generatedComponent and
 * onCreate rely on. onCreate and onDestroy attach and release the SavedStateHandleHolder around
 * the superclass lifecycle. Outside the constructor, every switch branch runs the same steps, so
 * the variant matters only when the listener is registered.
 */
package app.gallery.ui4;

import android.os.Bundle;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.TrashActivity;

public abstract class HiltBaseActivity extends BaseFolderActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Fixed at construction; it picks the concrete activity type that the constructor casts to.
     */
    public final int variant;

    /**
     * Monitor used for the double-checked creation of componentManager.
     */
    public final Object lock;
      
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager. It stays null until the first getComponentManager call.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
      
    /**
     * SavedStateHandleHolder taken in onCreate. It stays null when the application is not a
     * GeneratedComponentManager, which is why onDestroy checks it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder helper;
    public boolean injected;

    
    public HiltBaseActivity(int variant) {
        this.variant = variant;
        lock = new Object();
        injected = false;
        // The variant selects the concrete activity this base serves.
        switch (variant) {
            case 2:
                // The cast to TrashActivity throws ClassCastException if a subclass passes variant
                // 2 but is not a TrashActivity. The same holds for the other two branches and
                // their types.
                addOnContextAvailableListener(new androidx.appcompat.app.h((TrashActivity) this, 9));
                break;
            case 1:
                addOnContextAvailableListener(new androidx.appcompat.app.h((FolderActivity) this, 4));
                break;
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.h((ClusterActivity) this, 1));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 1:
                // Double-checked locking: the unlocked check skips the monitor once the manager
                // exists. The second check inside the lock stops two threads that both saw null
                // from creating two managers.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 1:
                // Wraps the superclass factory with Hilt's activity factory, so view models
                // requested from this activity go through Hilt.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 1:
                // The superclass runs first. The holder is fetched only when the application
                // itself is a Hilt component manager, and it receives the default creation extras
                // only while it reports itself invalid.
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    helper = getComponentManager().getSavedStateHandleHolder();
                    if (helper.isInvalid()) {
                        helper.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    helper = getComponentManager().getSavedStateHandleHolder();
                    if (helper.isInvalid()) {
                        helper.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                    helper = getComponentManager().getSavedStateHandleHolder();
                    if (helper.isInvalid()) {
                        helper.setExtras(getDefaultViewModelCreationExtras());
                    }
                }
        }
    }

    @Override
    public final void onDestroy() {
        switch (variant) {
            // Clears the holder after the superclass has been destroyed. The null check covers
            // activities whose onCreate never assigned it.
            case 1: {        super.onDestroy();
                if (helper != null) {
                    helper.clear();
                }
                break;
            }
            case 2: {        super.onDestroy();
                if (helper != null) {
                    helper.clear();
                }
                break;
            }
            default: {        super.onDestroy();
                if (helper != null) {
                    helper.clear();
                }
            }
        }
    }
}
