package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefLocking;

import app.support.ViewUtils;
import hiltcomponents.ComponentManager;
import hiltcontext.ComponentContextWrapper;
import hiltmanagers.ComponentProvider;
import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;

/**
 * Hilt-style base for LockFolderDialog. It follows the same attach, context and injection steps as
 * the sort base, but injects only PrefLocking.
 */
public abstract class BaseHiltLockingFragment extends SettingsDialogFragment implements ComponentProvider {
    public ComponentContextWrapper injectContext;
    public boolean hasValidContext;
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        W = true;
        ComponentContextWrapper currentContext = injectContext;
        // A second attach to a different activity fails this check, while a repeat attach to the
        // same one passes.
        com.bumptech.glide.d_2.i(
                currentContext == null || ComponentManager.contextOf(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.R(savedInstanceState);
        return layoutInflater.cloneInContext(
                new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the component manager is built once even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void ensureContext() {
        if (injectContext == null) {
            injectContext = new ComponentContextWrapper(super.w(), this);
            hasValidContext = ViewUtils.isFragmentContextFixEnabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // The wrapper is returned even after the base context is gone, as long as hasValidContext
        // was true when it was made.
        if (super.w() == null && !hasValidContext) {
            return null;
        }
        ensureContext();
        return injectContext;
    }

    public final void injectMembers() {
        if (!injected) {
            // Injection happens at most once, and the flag is set first. The cast requires this to
            // be a LockFolderDialog.
            injected = true;
            EditImageFragment component = (EditImageFragment) generatedComponent();
            ((LockFolderDialog) this).prefLocking = (PrefLocking) ((MediaComponent) component).host.prefLockingProvider.get();
        }
    }
}
