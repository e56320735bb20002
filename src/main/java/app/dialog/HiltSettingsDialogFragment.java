package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import app.media2.SettingsDialogFragment;

import renmero.prefs.PrefSettings;

/**
 * The same base again, but inject() assumes DeleteMediaDialog and sets its prefSettings.
 * configureDialog reads prefSettings, so it must run after attach.
 */
public abstract class HiltSettingsDialogFragment extends SettingsDialogFragment implements yg.b_2 {
    public lj.c_2 contextWrapper;
    public boolean contextAvailable;
    public volatile wg.f componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.contextWrapper;
        // A later attach to a different activity than the one the wrapper holds throws.
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both attach paths inject; the injected flag prevents a second provider lookup.
        this.inject();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Views inflated here receive the wrapping context.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked creation. volatile makes the fully built manager visible to other threads
        // without locking each call.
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
     * Runs once. contextAvailable reflects the context present at that time only.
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
        // Returns null only when there is no parent context and none was available when the
        // wrapper was made.
        if(super.w() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * A non-DeleteMediaDialog subclass fails the cast. prefSettings stays null until this runs.
     */
    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            DeleteMediaDialog_GeneratedInjector injector = (DeleteMediaDialog_GeneratedInjector) this.d();
            ((DeleteMediaDialog) this).prefSettings = (PrefSettings) ((FragmentComponentImpl) injector).singletonComponent.prefSettingsProvider.get();
        }
    }
}
