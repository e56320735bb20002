package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.folders.MediaGrouper;

public abstract class ViewModelFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements yg.b_2 {
    public lj.c_2 componentManager;
    public boolean contextEnabled;
    /**
     * volatile is needed by the double-checked creation in d(), so that another thread never sees
     * a half-built component.
     */
    public volatile wg.f generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        // This sets W itself instead of calling super.K(activity), then checks that the activity
        // did not change.
        this.W = true;
        lj.c_2 wrapper = this.componentManager;
        com.bumptech.glide.d_2.i(wrapper == null || wg.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater original = super.R(bundle);
        return original.cloneInContext(new lj.c_2(original, this));
    }

    @Override
    public final Object d() {
        // Lazily create the component manager with double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new wg.f(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context original = super.w();
            this.componentManager = new lj.c_2(original, this);
            // contextEnabled is read only when the wrapper is first created.
            this.contextEnabled = u4.d0_2.g(super.w());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the providers are read. If a get throws, injection is not
            // attempted again.
            this.injected = true;
            MediaPageEntryPoint holder = (MediaPageEntryPoint) d();
            // This cast assumes the concrete fragment is a MediaPageFragment. Any other subclass
            // fails here.
            MediaPageFragment fragment = (MediaPageFragment) this;
            AppComponent host = ((MediaComponent) holder).host;
            fragment.mediaStore = (FolderMediaSource2) host.mediaStore.get();
            PrefHistoryMediaCache historyMediaCache = (PrefHistoryMediaCache) host.historyMediaCache.get();
            fragment.types = (PrefTypes) host.types.get();
            fragment.appearance = (PrefAppearance) host.appearance.get();
            fragment.trashMediaSource = (FolderMediaSource) host.folderService.get();
        }
    }

    @Override
    public final Context w() {
        // With no base context and contextEnabled false, callers receive null instead of the
        // wrapper.
        if (super.w() == null && !this.contextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
