/*
 * Hooks a bottom-sheet dialog into Hilt injection. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects once. getContext and onGetLayoutInflater hand
 * out that wrapper, so views and lookups resolve through the fragment's component. The
 * FragmentComponentManager is built lazily under a lock on first generatedComponent call.
 * Injection copies the PrefLocking binding from the MediaComponent into the PasswordKeysDialog
 * subclass.
 */
package app.zalranix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import renmero.prefs.PrefLocking;

import app.component.MediaComponent;

import dialogs.BaseBindingBottomSheet;

public abstract class InjectableBindingDialog<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingBottomSheet<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext skips its null check and returns whatever wrapper
     * ensureComponentContext holds.
     */
    public boolean hasBaseContext;
    public android.content.ContextWrapper hiltContext;
    /**
     * Never reset, so a later attach of the same instance does not inject again.
     */
    public boolean injected = false;

    /** Creates the component context wrapper once, on first attach or context access. */
    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep that same instance.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        android.content.ContextWrapper hiltContext = this.hiltContext;
        boolean sameActivity;
        // A first attach, with no wrapper yet, counts as the same activity; only a wrapper bound
        // to a different activity fails.
        if (hiltContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContext) != context) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Stops a reattach to another activity, because the wrapper and component stay bound to
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater makes layouts inflated for this fragment see the component wrapper
        // as their context.
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two racing threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the framework default passed in as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the Hilt flag set hasBaseContext; otherwise it
        // always returns the wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureComponentContext();
            return this.hiltContext;
        }
    }

    /** Injects the dialog's dependencies from the generated component, only once. */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component comes from generatedComponent, and the PrefLocking instance is taken
            // from the host's locking provider with get().
            MediaComponent injector = (MediaComponent) generatedComponent();
            ((PasswordKeysDialog) this).prefLocking = (PrefLocking) ((MediaComponent) injector).host.locking.get();
        }
    }
}
