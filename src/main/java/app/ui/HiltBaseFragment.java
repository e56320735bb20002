/*
 * Gives a SettingsDialogFragment subclass Hilt injection support: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater with Hilt's wrapper,
 * and supplies Hilt's view-model factory. Both onAttach overloads first call injectIfNeeded to
 * create the wrapper context, then fetch the generated component once, guarded by injected.
 * generatedComponent builds its manager under double-checked locking on lock, with the manager
 * field volatile so other threads see the finished object.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media2.SettingsDialogFragment;

public abstract class HiltBaseFragment extends SettingsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from the context-fix flag; when true, getContext keeps returning the wrapper even after
     * the parent context is gone.
     */
    public boolean contextFromParent;
    public boolean injected = false;
    public final Object lock = new Object();
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // A reattach is accepted only to the same activity the wrapper was built for; any other
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // Injection runs once; the casts check the component and the concrete fragment type.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            HiltBaseFragment fragment = this;
            injector.getClass();
            return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            HiltBaseFragment fragment = this;
            injector.getClass();
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the Hilt wrapper so views inflated through it see the
        // component's context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check avoids taking the lock once the manager exists; the second
        // check inside stops two threads from each building one.
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one from the superclass rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The wrapper is built only on the first call; later calls, including from getContext,
        // reuse it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no context and the fix flag is off, null is returned, as an
        // unwrapped fragment would.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContext;
    }
}
