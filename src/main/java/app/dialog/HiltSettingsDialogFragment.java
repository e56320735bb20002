/*
 * Hilt injection base for a settings dialog fragment whose one injected value is PrefSettings.
 * Both onAttach overloads make sure the fragment-bound context wrapper exists and then call
 * inject. On its first call, inject takes the MediaComponent and stores host.settings' value in
 * DeleteMediaDialog's prefSettings. DeleteMediaDialog.configureDialog reads prefSettings, so it
 * depends on this step having run. getContext and onGetLayoutInflater return the wrapper, and
 * generatedComponent builds the component manager once under lock.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;

import renmero.prefs.PrefSettings;

public abstract class HiltSettingsDialogFragment extends SettingsDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and kept for the fragment's lifetime.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    /**
     * volatile is needed for the double-checked creation in generatedComponent to be seen fully by
     * other threads.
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
            // Stored once with the wrapper; getContext uses it when the base context has gone.
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless contextAvailable is set; otherwise the
        // wrapper is returned, built on demand.
        if(super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        // The cast that follows requires this instance to be a DeleteMediaDialog, and the flag
        // makes every later attach skip injection.
        if(!this.injected) {
            this.injected = true;
            MediaComponent injector = (MediaComponent) this.generatedComponent();
            ((DeleteMediaDialog) this).prefSettings = (PrefSettings) injector.host.settings.get();
        }
    }
}
