/*
 * Base for a settings dialog fragment that takes part in Hilt injection. It gives the fragment a
 * ContextWrapper tied to its own component and builds that component lazily under a lock. On
 * attach it fills the fragment's PrefLocking field from the host app component. The order of calls
 * is onAttach, then ensureContext, then injectMembers, which is the first caller of
 * generatedComponent; getContext and onGetLayoutInflater hand the same wrapper out to callers and
 * to inflated views.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefLocking;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;

/**
 * The class is abstract, and injectMembers casts this to LockFolderDialog, so only that subclass
 * can attach without a ClassCastException.
 */
public abstract class BaseHiltLockingFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContext and returned from getContext for the rest of the fragment's
     * life, so every caller sees the same wrapper.
     */
    public ContextWrapper injectContext;
    /**
     * Copied from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the platform context has gone null.
     */
    public boolean hasValidContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps a repeated onAttach, which happens when the fragment is re-attached, from injecting a
     * second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = injectContext;
        // A second attach is allowed only when the wrapper already built came from this same
        // activity. A different activity means the fragment outlived its first host, and the check
        // throws IllegalStateException with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context, so
        // they can find this fragment's component rather than the activity's.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels asked for by this fragment can be built by
        // Hilt, with the plain factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (injectContext == null) {
            injectContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so a later change to the flag does not
            // reach this fragment.
            hasValidContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached the platform context is null, so this returns null, as a
        // plain fragment would, unless the flag says to keep returning the old wrapper.
        if (super.getContext() == null && !hasValidContext) {
            return null;
        }
        ensureContext();
        return injectContext;
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component comes from the lazily built manager; the PrefLocking instance is taken
            // from the provider on the host app component.
            EditImageFragment component = (EditImageFragment) generatedComponent();
            ((LockFolderDialog) this).prefLocking = (PrefLocking) ((MediaComponent) component).host.prefLockingProvider.get();
        }
    }
}
