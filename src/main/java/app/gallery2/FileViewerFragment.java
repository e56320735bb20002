/*
 * Hilt-injected fragment that shows one file whose path comes from a lazy built on
 * SettingsRepository. Attaching builds a context wrapper once and caches it in componentManager,
 * and getContext returns that wrapper; onGetLayoutInflater instead clones the inflater into a
 * fresh wrapper. generatedComponent creates the component manager on first use. The injected flag
 * lets the injection step run once, even though the framework's onAttach(Context) can also call
 * onAttach(Activity). onViewCreated passes two actions to withBinding, the second carrying the
 * File built from the resolved path.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.playback.DispatchLambda;
import app.media2.BindingFragment;
import app.ui.LambdaDispatcher;
import app.settings.SettingsRepository;

import java.io.File;

public final class FileViewerFragment extends BindingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager and returned by getContext; onAttach(Activity) compares
     * its activity with the one being attached.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the cached wrapper even while the base context is null.
     */
    public boolean contextEnabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * The path is resolved lazily, on first getValue in onViewCreated.
     */
    public final kotlin.Lazy filePath = kotlin.LazyKt.lazy(new SettingsRepository(16, this));

    public FileViewerFragment() {
        super(new BindingInflater(6));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // A wrapper built during an earlier attach must belong to the same activity; attaching to
        // a different one throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // No fields are assigned here. The cast only requires that the component be a
        // ComponentHolder, and the flag limits this to once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            ((ComponentHolder) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ComponentHolder) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment's component
        // instead of the plain base context.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        withBinding(new DispatchLambda(18, this));
        // A null path makes new File throw NullPointerException, and a non-String value fails the
        // cast.
        File imageFile = new File((String) this.filePath.getValue());
        withBinding(new LambdaDispatcher(imageFile, 18, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models created for this
        // fragment can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Nothing in this class clears the wrapper, so later attaches reuse the one built
            // first.
            Context original = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this);
            this.contextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
