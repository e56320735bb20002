/*
 * Hilt injection base for a settings dialog fragment. Both onAttach overloads make sure a context
 * wrapper bound to this fragment exists, then run a one-time injection step guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapper, so lookups made through
 * them resolve via Hilt. generatedComponent creates the FragmentComponentManager lazily with
 * double-checked locking on lock, and the view-model factory is wrapped by Hilt's fragment
 * factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media2.SettingsDialogFragment;

public abstract class HiltBaseDialogFragment extends SettingsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the base context in ensureContextWrapper and reused on later calls.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper belongs to the same activity; attaching
        // to a different activity throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag keeps a second attach from repeating the injection step.
        if(!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            ClearTrashConfirmDialog dialog = (ClearTrashConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            ClearTrashConfirmDialog dialog = (ClearTrashConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Recorded when the wrapper is made; getContext uses it to decide whether to return
            // null once the base context is gone.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null comes back unless contextAvailable is set; otherwise the
        // wrapper is returned, created here if needed.
        if(super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
