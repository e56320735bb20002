/*
 * Bottom sheet fragment for a popup menu, with Hilt component handling. Its title and item list
 * come lazily from the arguments through two ArgumentLoader instances, and onViewCreated passes
 * view setup to the base class's withBinding. The injection members share state. ensureContext
 * builds the wrapped componentContext once. The injected flag lets the onAttach overloads request
 * the generated component only once. generatedComponent creates its manager lazily under
 * componentLock.
 */
package app.popupmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.media2.BaseBottomSheetFragment;
import app.playback.DispatchLambda;
import store.TagParser;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean usesParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final Lazy title;
    public final Lazy items;

    public PopupMenuFragment() {
        super(new TagParser(12), false);
        this.componentLock = new Object();
        this.injected = false;
        // Both loaders call requireArguments on first access, so title and items must not be read
        // before the arguments bundle is set.
        this.title = kotlin.LazyKt.lazy(new ArgumentLoader(this, 0));
        this.items = kotlin.LazyKt.lazy(new ArgumentLoader(this, 1));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Rejects attachment to a different activity, because componentContext is built only once
        // and would still point at the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The injected flag keeps the component request to a single call per instance, even when
        // both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((PopupMenuFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((PopupMenuFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the component context so that views this fragment inflates see
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        withBinding(new DispatchLambda(7, this));
    }

    // The component manager is created once, guarded by componentLock.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager
        // published by another thread, and the second check inside the lock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no attached context, null is returned unless usesParentContext was set, in which
        // case the stored componentContext is returned.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
