package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.component.FragmentComponentImpl;
import app.media2.SettingsDialogFragment;

import renmero.prefs.PrefSettings;

/**
 * Hilt-style base for DeleteConfirmDialog: wraps the context, builds the component lazily and
 * injects PrefSettings at most once.
 */
public abstract class HiltBaseSettingsFragment extends SettingsDialogFragment implements yg.b_2 {
    public lj.c_2 componentContext;
    public boolean hasFallbackContext;
    public volatile wg.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        W = true;
        lj.c_2 context = this.componentContext;
        // Rejects a second attach to a different activity, which would otherwise keep a stale
        // component context.
        com.bumptech.glide.d_2.i(context == null || wg.f.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectSettings();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        ensureComponentContext();
        injectSettings();
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // The clone carries the wrapped context, so views inflated here resolve through this
        // fragment's component.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; the volatile field makes the unlocked read see either null or a
        // fully built manager.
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

    public final void injectSettings() {
        // Guard shared by both attach paths, so prefSettings is assigned only once.
        if (!this.injected) {
            this.injected = true;
            // The cast assumes this fragment is a DeleteConfirmDialog; any other subclass throws
            // ClassCastException.
            DeleteConfirmDialogInjector component = (DeleteConfirmDialogInjector) d();
            ((DeleteConfirmDialog) this).prefSettings = (PrefSettings) ((FragmentComponentImpl) component).singletonComponent.prefSettingsProvider.get();
        }
    }
}
