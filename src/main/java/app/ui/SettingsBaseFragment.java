/*
 * Supplies Hilt wiring for SaveMediaDialogFragment and gives it a PrefSettings instance. Both
 * onAttach overloads go through ensureContext, which wraps the first host context once, and then
 * through injectOnce. injectOnce asks generatedComponent for the lazily built component and reads
 * prefSettings from its host provider. The injected flag limits that read to the first attach, and
 * the cast to SaveMediaDialogFragment fails with ClassCastException for any other subclass.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import renmero.prefs.PrefSettings;

public abstract class SettingsBaseFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean parentContextPresent;
    
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    
    /**
     * Set before the lookup, so a second onAttach call through either overload skips injection.
     */
    public boolean injected = false;

    
    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        
        // A retained instance reattached to a new activity would still hold the first activity's
        // wrapper, so checkState throws IllegalStateException rather than continue with it.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @CallSuper
    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives the inflated views a context that is wrapped for
        // Hilt.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on componentLock; the volatile field lets the unlocked
        // read see a manager that another thread has published.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextPresent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null, and the wrapper is then handed out only
        // when parentContextPresent is true.
        if (super.getContext() == null && !parentContextPresent) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component is cast to ApplyFilterCoroutine and then to MediaComponent, so it must
            // implement both.
            ApplyFilterCoroutine entry = (ApplyFilterCoroutine) generatedComponent();
            
            ((SaveMediaDialogFragment) this).prefSettings = 
                    (PrefSettings) ((MediaComponent) entry).host.prefSettingsProvider.get();
            
        }
    }
}
