/*
 * Hilt wiring for a dialog fragment built on SettingsDialogFragment. It owns the fragment's
 * component manager and wraps the host context and layout inflater so views and ViewModels reach
 * the component. Injection runs once at attach. Injection casts this to DeleteTrashDialog and
 * requests nothing from the component, so any other subclass fails with ClassCastException on
 * attach.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.media2.SettingsDialogFragment;

public abstract class HiltBaseFragment extends SettingsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean hasFallbackContext;
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager fully built on
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once even though androidx's
     * onAttach(Context) also calls onAttach(Activity).
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = this.componentContext;
        // A repeated attach must come from the same activity the wrapper was built for; a fragment
        // kept across an activity recreation fails here.
        dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            DeleteTrashDialog dialog = (DeleteTrashDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            DeleteTrashDialog dialog = (DeleteTrashDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only a caller that finds no manager takes the lock, and it checks again
        // inside so only one manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves ViewModels it knows and falls back to the default factory passed
        // in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Built only when no wrapper exists yet; later calls reuse it.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when hasFallbackContext is false, this returns null like
        // Fragment.getContext; otherwise callers get the wrapper.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
