package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.bumptech.glide.e_2;

import app.media2.SettingsDialogFragment;

import components.ComponentProvider;

import managers.ComponentManager;

import app.support.ViewUtils;

import wrappers.ComponentContextWrapper;

/**
 * Base for the all-files dialog that wraps its context in a ComponentContextWrapper, so lookups
 * and inflation go through the generated component.
 */
public abstract class BaseHiltFragment extends SettingsDialogFragment implements ComponentProvider {
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.W = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // A repeat call is accepted only with the same activity the existing wrapper was built on;
        // a different activity fails the check below.
        boolean z = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        com.bumptech.glide.d_2.i(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes the component lookup run only once, even though both callbacks
        // reach this step.
        if (!this.injected) {
            this.injected = true;
            BaseActivity component = (BaseActivity) generatedComponent();
            GrantAllFilesDialog grantAllFilesDialog = (GrantAllFilesDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BaseActivity component = (BaseActivity) generatedComponent();
            GrantAllFilesDialog grantAllFilesDialog = (GrantAllFilesDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.R(bundle);
        // Cloning over the wrapper makes views inflated here see the component context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once set, and the inner check
        // stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final g1_2 g() {
        return e_2.r(this, super.g());
    }

    public final void initializeComponentContext() {
        // Built once only; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.w();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextReady = ViewUtils.isFragmentContextFixEnabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null while there is no base context, unless the flag was set by an earlier
        // initialization.
        if (super.w() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
