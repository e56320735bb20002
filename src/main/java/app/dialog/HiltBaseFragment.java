package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.media2.SettingsDialogFragment;

/**
 * Hilt-style base for DeleteTrashDialog: wraps the context, creates the component lazily and
 * injects at most once.
 */
public abstract class HiltBaseFragment extends SettingsDialogFragment implements yg.b_2 {
    public lj.c_2 componentContext;
    public boolean hasFallbackContext;
    public volatile wg.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        W = true;
        lj.c_2 context = this.componentContext;
        // Rejects a second attach to a different activity, which would otherwise leave a stale
        // component context in place.
        com.bumptech.glide.d_2.i(context == null || wg.f.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach paths share this flag, so injection runs only once per instance.
        if (!injected) {
            injected = true;
            DeleteTrashDialogInjector component = (DeleteTrashDialogInjector) d();
            DeleteTrashDialog dialog = (DeleteTrashDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeleteTrashDialogInjector component = (DeleteTrashDialogInjector) d();
            DeleteTrashDialog dialog = (DeleteTrashDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // The inflater is cloned with the wrapped context, so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; componentManager is volatile, so the unlocked read sees either
        // null or a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.f(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.w();
            this.componentContext = new lj.c_2(context, this);
            this.hasFallbackContext = u4.d0_2.g(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null before attach unless a fallback context was recorded; otherwise it always
        // returns the wrapped context.
        if (super.w() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
