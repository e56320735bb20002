package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.media2.SettingsDialogFragment;

/**
 * Base that wraps the fragment's context and injects once. The injection casts this to
 * ClearTrashConfirmDialog, so any other subclass fails with ClassCastException on attach.
 */
public abstract class HiltBaseDialogFragment extends SettingsDialogFragment implements yg.b_2 {
    public lj.c_2 contextWrapper;
    public boolean contextAvailable;
    public volatile wg.f componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.contextWrapper;
        // Attaching to an activity other than the one the wrapper was built for throws.
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // injected keeps injection to one run even though both attach overloads reach it.
        if(!this.injected) {
            this.injected = true;
            ClearTrashConfirmDialog_GeneratedInjector injector = (ClearTrashConfirmDialog_GeneratedInjector) this.d();
            ClearTrashConfirmDialog dialog = (ClearTrashConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ClearTrashConfirmDialog_GeneratedInjector injector = (ClearTrashConfirmDialog_GeneratedInjector) this.d();
            ClearTrashConfirmDialog dialog = (ClearTrashConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Views inflated here see the wrapping context instead of the plain one.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // componentManager is volatile, so a second thread sees a fully built instance; the lock
        // keeps it to one instance.
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new wg.f(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    /**
     * Built once. contextAvailable records the state at that moment and is never recomputed.
     */
    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new lj.c_2(context, this);
            this.contextAvailable = u4.d0_2.g(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null only when the parent has no context and none was available when the wrapper
        // was built; otherwise it returns the wrapper.
        if(super.w() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
