package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponentImpl;
import app.media2.SettingsDialogFragment;

import renmero.repo.pref_media_cache.PrefCluster;

/**
 * The same base as HiltBaseDialogFragment, except that inject() assumes the subclass is
 * DeleteCollectionDialog and fills in its prefCluster.
 */
public abstract class HiltPrefBaseDialogFragment extends SettingsDialogFragment implements yg.b_2 {
    public lj.c_2 contextWrapper;
    public boolean contextAvailable;
    public volatile wg.f componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.contextWrapper;
        // A second attach to a different activity throws, because the wrapper keeps the first
        // context.
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both attach overloads call inject(); the injected flag limits it to one run.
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
        // Double-checked creation. volatile plus the lock give one visible instance per fragment.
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
     * Created on first use only. contextAvailable is captured then and never refreshed.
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
        // Returns null only when the parent has no context and none was available at wrapper
        // creation.
        if(super.w() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Any subclass other than DeleteCollectionDialog fails the cast here. prefCluster is null
     * until the first attach.
     */
    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            DeleteCollectionDialog_GeneratedInjector injector = (DeleteCollectionDialog_GeneratedInjector) this.d();
            ((DeleteCollectionDialog) this).prefCluster = (PrefCluster) ((FragmentComponentImpl) injector).singletonComponent.prefClusterProvider.get();
        }
    }
}
