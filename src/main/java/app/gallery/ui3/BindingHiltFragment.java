/*
 * Provides a base for bottom-sheet dialogs that wires in Hilt: the fragment's context is wrapped
 * in a component context, a FragmentComponentManager is created lazily on first use, and fields
 * are injected once on attach. Both onAttach overloads run ensureComponentContext and then
 * injectMembers, so the wrapper exists before injection asks for the component. Layout inflation
 * and getContext both hand out that same wrapper, so views and callers see the Hilt context. The
 * shared fields componentContext, componentManager and injected are each filled once and then
 * kept.
 */
package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefTags;
import dialogs.BaseBindingBottomSheet;
import app.gallery.media2.TagRepository;
import app.component.MediaComponent;
import app.component.AppComponent;

/**
 * VB is the view binding type that BaseBindingBottomSheet manages; generatedComponent makes the
 * fragment usable as a Hilt component holder.
 */
public abstract class BindingHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingBottomSheet<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until ensureComponentContext first runs; after that the same wrapper is returned for
     * the fragment's whole life.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix; when true, getContext may still return the wrapper even if
     * the base context is null.
     */
    public boolean contextInjected;
    /**
     * Guards injectMembers so that a second onAttach does not inject the fields again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // When a wrapper already exists, it must have been built on this same activity; otherwise
        // checkState throws IllegalStateException with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectMembers();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper, so views inflated through it receive the
        // component context.
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            Object object = componentLock;
            synchronized(object) {
                // The second check inside the lock makes sure that two threads racing past the
                // first check build only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context getContext() {
        // Despite its name, this only tests whether the base fragment context is non-null.
        boolean onGetLayoutInflaterCalled = super.getContext() != null;
        // With no base context and the fix flag false, null is returned, so no wrapper is built
        // while the fragment is not attached.
        if(!onGetLayoutInflaterCalled && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity matches.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag is set before the providers run, so even a re-entrant call skips injection.
        if(!this.injected) {
            injected = true;
            // Member injection for the tag picker, taken from the singleton component
            TagPickDialog_GeneratedInjector injector = (TagPickDialog_GeneratedInjector) this.generatedComponent();
            TagPickDialog dialog = (TagPickDialog) this;
            AppComponent singleton = ((MediaComponent) injector).host;
            // Each field is filled from the AppComponent's provider at attach time; the cast to
            // TagPickDialog throws for any other subclass.
            dialog.prefTags = (PrefTags) singleton.prefTagsProvider.get();
            dialog.themeHelper = (TagRepository) singleton.tagRepositoryProvider.get();
        }
    }
}
