package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource2;
import app.support.ViewUtils;
import renmero.prefs.PrefScanFolders;
import binding.ViewBinding;
import dialogs.BaseBindingBottomSheet;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Single-variant form of InjectableFragment. injectDependencies casts `this` to
 * FolderTargetDialog2, so that is the only subclass that can inject successfully.
 */
public abstract class InjectedBindingFragment<VB extends ViewBinding> extends BaseBindingBottomSheet<VB> implements ComponentProvider {

    public final Object componentLock = new Object();
    public ComponentContextWrapper hiltContext;
    public boolean contextAttached;
    /**
     * Volatile so the double-checked creation in component() publishes a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object component() {
        // Rechecked inside the lock so concurrent first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    /**
     * Creates the wrapper only once. The flag is read from the base context at that moment and
     * never updated.
     */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.w(), this);
            contextAttached = ViewUtils.isFragmentContextFixEnabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // Null only while neither a base context nor the recorded flag exists.
        if (super.w() == null && !contextAttached) return null;
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public final void K(Activity activity) {
        this.W = true;
        // Passes on the first attach, when no wrapper exists yet. Afterwards it passes only for
        // the same activity.
        com.bumptech.glide.d_2.i(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater R(Bundle savedState) {
        LayoutInflater inflater = super.R(savedState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void injectDependencies() {
        // Set before the lookups, so K followed by L injects once and a failed get() is not
        // retried.
        if (!injected) {
            injected = true;
            InjectionComponent component = (InjectionComponent) component();
            FolderTargetDialog2 dialog = (FolderTargetDialog2) this;
            AppComponent media = ((MediaComponent) component).host;
            dialog.prefScanFolders = (PrefScanFolders) media.scanFolders.get();
            dialog.storeMediaSource = (FolderMediaSource2) media.mediaStore.get();
        }
    }
}
