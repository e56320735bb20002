package app.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.MediaGrouper;
import app.gallery2.BaseMediaFragment2;
import app.media.scan.FolderMediaSource2;

import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;
import renmero.repo.pref_media_cache.start_cache.PrefAllMediaCache;

/**
 * Wraps the fragment's context and fills MainPageFragment fields from the app component on attach.
 * injectMembers casts this to MainPageFragment, so any other subclass fails with
 * ClassCastException when attached.
 */
public abstract class InjectableFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements
        yg.b_2 {
    public lj.c_2 contextWrapper;
    public boolean contextReady;
    public volatile wg.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        lj.c_2 wrapper = this.contextWrapper;
        // The message states the rule: a repeat attach must use the same activity the existing
        // wrapper was built from.
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // The inflater is cloned with a wrapper context, so views inflated for this fragment see
        // it.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking. componentManager is volatile, so it is built once and other
        // threads see the finished instance.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

    public final void ensureContextWrapper() {
        // The wrapper is built once; later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new lj.c_2(context, this);
            this.contextReady = u4.d0_2.g(super.w());
        }
    }

    public final void injectMembers() {
        // injected is set first, so injection runs at most once even though both onAttach
        // overloads call it.
        if (!this.injected) {
            this.injected = true;
            MainPageInjector injector = (MainPageInjector) this.d();
            MainPageFragment fragment = (MainPageFragment) this;
            AppComponent component = ((MediaComponent) injector).appComponent;
            fragment.storeMediaSource = (FolderMediaSource2) component.storeMediaSourceProvider.get();
            PrefHistoryMediaCache historyCache = (PrefHistoryMediaCache) component.prefHistoryMediaCacheProvider.get();
            fragment.prefTypes = (PrefTypes) component.prefTypesProvider.get();
            fragment.prefAppearance = (PrefAppearance) component.prefAppearanceProvider.get();
            fragment.prefMediaAppearanceCache =
                    (PrefMediaAppearanceCache) component.prefMediaAppearanceCacheProvider.get();
            PrefAllMediaCache allMediaCache = (PrefAllMediaCache) component.prefAllMediaCacheProvider.get();
        }
    }

    @Override
    public final Context w() {
        // Returns null only when there is no base context and contextReady is false; otherwise it
        // returns the wrapper.
        if (super.w() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
