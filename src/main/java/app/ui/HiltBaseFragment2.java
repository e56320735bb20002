/*
 * Supplies Hilt wiring for WallpaperDialog. generatedComponent builds a FragmentComponentManager
 * lazily under componentLock. ensureContext creates one ContextWrapper, which getContext and
 * onGetLayoutInflater hand out in place of the plain host context. Each onAttach overload resolves
 * the component once, guarded by injected. Because this is cast to WallpaperDialog, any other
 * subclass fails with ClassCastException on attach.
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
import app.media2.SettingsDialogFragment;

public abstract class HiltBaseFragment2 extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    /**
     * This flag is set from Hilt's FragmentGetContextFix setting; when it is true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean parentContextPresent;

    /**
     * The field is volatile so that the unlocked first null check in generatedComponent sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;

        // The wrapper is made only once, so a later attach to a different activity would keep the
        // old one, and checkState throws IllegalStateException in that case. On the first attach
        // contextWrapper is null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        
        ensureContext();
        if (!injected) {
            injected = true;
            EditImageViewModel entry = (EditImageViewModel) generatedComponent();
            WallpaperDialog dialog = (WallpaperDialog) this;
            // Nothing to inject; only the component is resolved.
            entry.getClass();
        }
        
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            EditImageViewModel entry = (EditImageViewModel) generatedComponent();
            WallpaperDialog dialog = (WallpaperDialog) this;
            entry.getClass();
        }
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
        // This is double-checked locking: later calls read the field without locking, and the
        // second check inside the lock stops two racing threads from each creating a manager.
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
        // Hilt's factory serves the view models it knows and delegates all others to the
        // superclass factory.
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
        // Before attach or after detach the superclass context is null, and null is returned then
        // unless parentContextPresent asks to keep the wrapper.
        if (super.getContext() == null && !parentContextPresent) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
