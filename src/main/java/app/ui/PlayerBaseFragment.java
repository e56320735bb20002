/*
 * Supplies Hilt wiring for VideoPrefDialog and fills its PrefVideo and PrefPlayer fields. Each
 * onAttach overload wraps the host context through ensureContext and then calls injectOnce.
 * injectOnce resolves the fragment component from generatedComponent and pulls both preferences
 * from the component's host providers. The injected flag limits this to one pass per instance, and
 * the cast to VideoPrefDialog makes attach fail with ClassCastException for any other subclass.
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
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefVideo;

public abstract class PlayerBaseFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContext and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;

    public boolean parentContextPresent;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // Because contextWrapper is never replaced, reattaching to another activity would leave a
        // stale wrapper, so checkState throws IllegalStateException instead.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock keeps later calls lock-free, and the inner check
        // makes sure only one manager is created when threads race.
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
            // This flag is read from the same first context, so it is fixed together with the
            // wrapper.
            parentContextPresent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless parentContextPresent is true, in which
        // case the earlier wrapper is still returned.
        if (super.getContext() == null && !parentContextPresent) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so a second attach through either overload skips
            // injection.
            injected = true;
            // The component object is cast to PlayerComponentEntry and then to MediaComponent, so
            // it must implement both.
            PlayerComponentEntry entry = (PlayerComponentEntry) generatedComponent();

            ((VideoPrefDialog) this).prefVideo =
                    (PrefVideo) ((MediaComponent) entry).host.prefVideoProvider.get();
            ((VideoPrefDialog) this).prefPlayer =
                    (PrefPlayer) ((MediaComponent) entry).host.prefPlayerProvider.get();
        }
    }
}
