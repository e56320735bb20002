package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewUtils;
import bindings.LayoutBinding;
import component.api.ComponentProvider;
import component.context.ComponentContextWrapper;
import component.manager.ComponentManager;
import dialogs.BaseBindingBottomSheet;

/**
 * Base bottom sheet that supplies its own component context and injection. Subclasses must be
 * BindingSheetFragment, or the casts in onAttach throw ClassCastException.
 */
public abstract class HiltViewBindingFragment<VB extends LayoutBinding> extends BaseBindingBottomSheet<VB> implements ComponentProvider {
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails when attached again to a different activity than the one already wrapped.
        com.bumptech.glide.d_2.i(componentContextWrapper == null || ComponentManager.unwrap(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Dependencies are injected only once per instance.
        if (!injected) {
            injected = true;
            BindingSheetFragmentInjector injector = (BindingSheetFragmentInjector) generatedComponent();
            BindingSheetFragment fragment = (BindingSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Shares the injected flag with the Activity overload, so injection happens once per
        // instance.
        if (!injected) {
            injected = true;
            BindingSheetFragmentInjector injector = (BindingSheetFragmentInjector) generatedComponent();
            BindingSheetFragment fragment = (BindingSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates at most one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getGeneratedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.e_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when the base has no context and the fix flag is unset.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // The first wrapper is kept for the life of the instance.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextInitialized = ViewUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
