/*
 * Generic Hilt plumbing for a binding-based bottom sheet with one fixed injection target. It
 * creates the fragment component lazily and wraps the base context once per instance. On attach it
 * copies the scan-folder preferences and the media store from the component's host into a
 * FolderTargetDialog2. getContext, the layout inflater and the ViewModel factory all return
 * Hilt-aware objects built from that component.
 */
package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource2;
import renmero.prefs.PrefScanFolders;
import androidx.viewbinding.ViewBinding;
import dialogs.BaseBindingBottomSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class InjectedBindingFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation; the volatile field makes a fully built manager visible to
        // other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Sampled once when the wrapper is created; when true, getContext keeps returning the
            // wrapper after the base context goes null.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextAttached is false, for
        // example before the first attach.
        if (super.getContext() == null && !contextAttached) return null;
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity; the
        // first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads may run for one attach. The null test in ensureHiltContext and the
        // injected flag make the second pass do nothing.
        super.onAttach(context);
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            InjectionComponent component = (InjectionComponent) generatedComponent();
            // The cast ties this class to FolderTargetDialog2: any other subclass throws
            // ClassCastException on first attach. injected is already true by then, so a retry
            // does not inject.
            FolderTargetDialog2 dialog = (FolderTargetDialog2) this;
            AppComponent media = ((MediaComponent) component).host;
            dialog.prefScanFolders = (PrefScanFolders) media.scanFolders.get();
            dialog.storeMediaSource = (FolderMediaSource2) media.mediaStore.get();
        }
    }
}
