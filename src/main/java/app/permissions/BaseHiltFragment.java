/*
 * Hilt support for GrantAllFilesDialog. It wraps the fragment's context in a Hilt context, creates
 * the fragment component manager on first use, and requests the generated component once, on the
 * first attach. Both onAttach overloads set up the wrapped context before that request. getContext
 * and onGetLayoutInflater hand out the wrapped context so inflated views see it. The view-model
 * factory is wrapped by Hilt's default fragment factory.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.media2.SettingsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

public abstract class BaseHiltFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and kept afterwards; a later attach to a different activity fails
     * the check in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * Holds Hilt's get-context-fix flag. When it is true, getContext keeps returning the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads, so the component is requested only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes on the first attach or when the wrapper belongs to this same activity; otherwise
        // checkState throws IllegalStateException.
        boolean z = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // This cast throws ClassCastException on first attach for any subclass other than
            // GrantAllFilesDialog.
            GrantAllFilesDialog grantAllFilesDialog = (GrantAllFilesDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            GrantAllFilesDialog grantAllFilesDialog = (GrantAllFilesDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Expects super.onAttach to have run, so the base fragment's context is available to wrap.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with creating the wrapper, and is never updated
            // after that.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null just as a plain
        // fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        // Otherwise it makes sure the wrapper exists, so a call before onAttach finishes still
        // gets it.
        initializeComponentContext();
        return this.componentContext;
    }
}
