/*
 * Hilt injection base for a settings dialog fragment whose one injected value is a PrefCluster.
 * Both onAttach overloads make sure the fragment-bound context wrapper exists and then call
 * inject. On its first call, inject takes the MediaComponent from generatedComponent and stores
 * host.cluster's value in DeleteCollectionDialog's prefCluster. getContext and onGetLayoutInflater
 * return the wrapper, and generatedComponent builds the component manager once under lock.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;

import renmero.repo.pref_media_cache.PrefCluster;

public abstract class HiltPrefBaseDialogFragment extends SettingsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built from the base context the first time ensureContextWrapper runs, then reused.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    /**
     * volatile so the double-checked creation in generatedComponent never hands out a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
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
            // getContext reads this flag to decide whether a fragment without a base context
            // returns null.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless contextAvailable is set; otherwise the
        // wrapper is returned.
        if(super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        // The cast that follows requires this instance to be a DeleteCollectionDialog, and the
        // flag makes every later attach skip injection.
        if(!this.injected) {
            this.injected = true;
            MediaComponent injector = (MediaComponent) this.generatedComponent();
            ((DeleteCollectionDialog) this).prefCluster = (PrefCluster) injector.host.cluster.get();
        }
    }
}
