/*
 * Applies the same Hilt setup as the folder base, but on top of MediaBaseActivity and with a view
 * binding class chosen from the variant. Variant 1 means SettingsActivity with
 * ActivitySettingsBinding; anything else means CoverActivity with ActivityFolderImageBinding. The
 * constructor passes that binding class up and then registers a context-available listener cast to
 * the concrete type. The component manager, view model factory, onCreate and onDestroy run the
 * same steps in both switch branches, so after construction the variant changes nothing.
 */
package app.gallery.ui4;

import android.os.Bundle;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderImageBinding;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;

public abstract class HiltViewBindingActivity extends MediaBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public final int variant;

    public final Object lock;
      
    /**
     * Read without the lock on the fast path; volatile makes that read see a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
      
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder helper;
    public boolean injected;

    /**
     * The binding class is picked before this.variant is assigned because the superclass call must
     * come first. For example, variant 1 gives ActivitySettingsBinding.class and variant 0 gives
     * ActivityFolderImageBinding.class.
     */
    public HiltViewBindingActivity(int variant) { super((variant==1)?ActivitySettingsBinding.class:ActivityFolderImageBinding.class);
        this.variant = variant;
        lock = new Object();
        injected = false;
        // The variant selects the concrete activity this base serves.
        switch (variant) {
            case 1:
                // Casting this to SettingsActivity or CoverActivity throws ClassCastException when
                // the subclass does not match the variant it passed.
                addOnContextAvailableListener(new androidx.appcompat.app.h((SettingsActivity) this, 7));
                break;
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.h((CoverActivity) this, 2));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                // Lazily builds a single manager per activity; the check is repeated under the
                // lock so that concurrent first calls cannot create two.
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
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // Hilt's activity factory wraps the default factory from the superclass.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                // super.onCreate runs before the holder lookup. The holder gets the default extras
                // only when isInvalid() is true.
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
            // helper is null if onCreate skipped the lookup, hence the check before clear().
            case 0: {        super.onDestroy();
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
