/*
 * Base class for the appearance-settings fragments that connects them to Hilt dependency
 * injection, with the int variant choosing behaviour per subclass. On attach it rejects
 * reattachment to a different activity, wraps the base context once in a Hilt context, and injects
 * the subclass. getContext and onGetLayoutInflater hand out that wrapped context, so lookups and
 * inflated views see the fragment's component. The component manager is built lazily under
 * injectLock, and the injected flag makes injection run at most once per instance. Subclasses
 * supply resetToDefaults and saveSettings.
 */
package app.appearance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import renmero.prefs.PrefAppearance;

import app.media2.BindingFragment;
import app.gallery.AppHelper;
import app.component.MediaComponent;
import app.cache.MediaCacheDbProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Implements GeneratedComponentManager so that Hilt can obtain this fragment's component through
 * generatedComponent.
 */
public abstract class BaseAppearanceFragment extends BindingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // 0: cluster, 1: folder, 2: media appearance fragment
    public final int variant;
    /**
     * Hilt context wrapper around the base context. It stays null until the first
     * initComponentContext call and is then reused for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Result of the FragmentGetContextFix check, taken when the wrapper is created. When true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * constructed manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Private monitor used only for the double-checked creation of componentManager.
     */
    public final Object injectLock;
    /**
     * Set to true before the component is read, so a second onAttach skips injection.
     */
    public boolean injected;

    /**
     * Used by the subclasses that pass variant 0 or 1. The other constructor fixes the variant at
     * 2.
     */
    public BaseAppearanceFragment(AppHelper appHelper, int variant) {
        super(appHelper);
        this.variant = variant;
        this.injectLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // All three branches run the same same-activity check. They differ only in which init
        // method wraps the context and in how injection is done.
        switch (this.variant) {
            case 0: {
                super.onAttach(activity);
                boolean sameActivity = true;
                android.content.ContextWrapper wrapper = this.componentContext;
                // findActivity unwraps the stored wrapper to its activity. A different activity
                // means this instance outlived its first host, and checkState then throws
                // IllegalStateException with the message below.
                if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(
                        sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                // Wraps the context and then injects. Both steps do nothing on later calls because
                // of the null check on componentContext and the injected flag.
                initComponentContextActivity();
                injectFragment();
                return;
            }
            case 1: {
                super.onAttach(activity);
                boolean sameActivity = true;
                android.content.ContextWrapper wrapper = this.componentContext;
                if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(
                        sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                initComponentContextFragment();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(activity);
                boolean sameActivity = true;
                android.content.ContextWrapper wrapper = this.componentContext;
                if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameActivity = false;
                }
                dagger.hilt.internal.Preconditions.checkState(
                        sameActivity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
                // For variant 2 the component is fetched and cast but no field is assigned.
                // Casting this to MediaAppearanceFragment throws ClassCastException if variant 2
                // is ever paired with another subclass.
                initComponentContextHilt();
                if (!this.injected) {
                    this.injected = true;
                    MediaFragmentComponent component = (MediaFragmentComponent) generatedComponent();
                    MediaAppearanceFragment glideFragment = (MediaAppearanceFragment) this;
                    // Calling getClass dereferences the component, so a null component throws
                    // NullPointerException here.
                    component.getClass();
                }
                return;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                initComponentContextActivity();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                initComponentContextFragment();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                initComponentContextHilt();
                if (!this.injected) {
                    this.injected = true;
                    MediaFragmentComponent component = (MediaFragmentComponent) generatedComponent();
                    MediaAppearanceFragment glideFragment = (MediaAppearanceFragment) this;
                    component.getClass();
                }
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0:
                LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
                return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
            case 1:
                LayoutInflater superLayoutInflater1 = super.onGetLayoutInflater(bundle);
                return superLayoutInflater1.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater1, this));
            default:
                LayoutInflater superLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return superLayoutInflater2.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater2, this));
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    Object lock = this.injectLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    Object lock = this.injectLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    Object lock = this.injectLock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Only the first call creates the wrapper. Later calls keep it even if the base context has
     * changed. The three init methods share this body.
     */
    public void initComponentContextActivity() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextFragment() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextHilt() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * onAttach calls this for variants 0 and 1. Variant 0 fills a ClusterAppearanceFragment, and
     * any other value a FolderAppearanceFragment. Each receives the PrefAppearance from the host's
     * appearance provider.
     */
    public void injectFragment() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ClusterFragmentComponent component = (ClusterFragmentComponent) generatedComponent();
                    ClusterAppearanceFragment glideFragment = (ClusterAppearanceFragment) this;
                    // The component is read through a cast to MediaComponent, so the generated
                    // component object must also be a MediaComponent, or this throws
                    // ClassCastException.
                    glideFragment.prefAppearance = (PrefAppearance) ((MediaComponent) component).host.appearance.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    FolderFragmentComponent component = (FolderFragmentComponent) generatedComponent();
                    FolderAppearanceFragment glideFragment = (FolderAppearanceFragment) this;
                    glideFragment.prefAppearance = (PrefAppearance) ((MediaComponent) component).host.appearance.get();
                }
                return;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                } else {
                    initComponentContextActivity();
                    return this.componentContext;
                }
            case 1:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                } else {
                    initComponentContextFragment();
                    return this.componentContext;
                }
            default:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                } else {
                    initComponentContextHilt();
                    return this.componentContext;
                }
        }
    }

    /**
     * Used by MediaAppearanceFragment. Variant 2 selects the branches that cast to that class.
     */
    public BaseAppearanceFragment(MediaCacheDbProvider mediaCacheDbProvider) {
        super(mediaCacheDbProvider);
        this.variant = 2;
        this.injectLock = new Object();
        this.injected = false;
    }

    /**
     * Called by the appearance screens to restore built-in values into the subclass's fields and
     * views without persisting them.
     */
    public abstract void resetToDefaults();

    /**
     * Persists the subclass's current field values into its appearance store.
     */
    public abstract void saveSettings();

    /** The view binding, or null while the fragment has no view. */
    public final androidx.viewbinding.ViewBinding getCurrentBinding() {
        return this.binding;
    }
}
