/*
 * Base for the group settings dialog that wires it into Hilt injection. It wraps the fragment's
 * context in a ContextWrapper bound to a lazily created FragmentComponentManager. On attach it
 * copies three objects from the host app component's providers into the fragment: the group sort
 * preferences, the group-saving-folders preferences and the item sorter. The calls run in the
 * order onAttach, ensureContext, injectMembers, generatedComponent. getContext and the overridden
 * layout inflater hand out the one wrapper stored in injectContext.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefGroupSavingFolders;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.component.AppComponent;
import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import app.media2.ItemSorter;

/**
 * injectMembers casts this to GroupSettingsDialog, so only that subclass can attach without a
 * ClassCastException.
 */
public abstract class BaseHiltSortFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first call to ensureContext and never replaced afterwards.
     */
    public ContextWrapper injectContext;
    /**
     * When true, getContext still returns the wrapper after the fragment has lost its platform
     * context.
     */
    public boolean hasValidContext;
    /**
     * Read outside the lock in generatedComponent; volatile makes the write from inside the lock
     * visible to those unlocked reads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are filled, so a later onAttach skips injection entirely.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = injectContext;
        // A retained fragment that is re-attached to a new activity would keep a wrapper pointing
        // at the old one. This check throws on that case instead of letting injected objects leak
        // across activities.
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
        // The cloned inflater carries the component-aware wrapper, so inflated views resolve this
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while no manager exists yet, and it is re-checked inside so
        // that only one manager is ever stored.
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
        // Hilt's fragment factory is tried first for ViewModels, with the superclass factory as
        // the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (injectContext == null) {
            // Both this line and the next read super.getContext(), so calling ensureContext before
            // attach stores a wrapper around null.
            injectContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasValidContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach this returns null unless the fix flag was captured as disabled, in which
        // case the stale wrapper is returned.
        if (super.getContext() == null && !hasValidContext) {
            return null;
        }
        ensureContext();
        return injectContext;
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            BrightnessVolumeListener component = (BrightnessVolumeListener) generatedComponent();
            GroupSettingsDialog fragment = (GroupSettingsDialog) this;
            // The three providers live on the app component reached through the host field of the
            // media component.
            AppComponent appComponent = ((MediaComponent) component).host;
            fragment.prefSort = (PrefSortGroup) appComponent.prefSortGroupProvider.get();
            fragment.prefGroupSavingFolders = (PrefGroupSavingFolders) appComponent.prefGroupSavingFoldersProvider.get();
            // Assigned last; all three fields are filled together in this single pass.
            fragment.sortingHelper = (ItemSorter) appComponent.sortingHelperProvider.get();
        }
    }
}
