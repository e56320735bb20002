/*
 * Bottom sheet that hosts the appearance tabs and takes part in Hilt injection itself. A context
 * wrapper and a FragmentComponentManager are created lazily, and the generated component supplies
 * the appearance preferences on the first attach. openFrom and isForGroup are read lazily from the
 * arguments for the pages to use. The resume, start and view-created callbacks color the system
 * bars, expand the sheet and bind the views through AppearanceDialogBinder.
 */
package app.gallery.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.gallery.ui4.ViewInsets;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.media2.BaseBottomSheetFragment;
import app.media2.GalleryUtils;
import app.storage2.MediaUtils;
import kotlin.LazyKt;
import renmero.prefs.PrefAppearance;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;

import com.easy.apps.easygallerypro.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTabsFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the Hilt flag in ensureContext. When it is true, getContext returns the wrapper
     * even after super.getContext() has become null.
     */
    public boolean fallbackContext;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper injectedContext;
    /**
     * Guards initPreferences so the component lookup runs only once, even if both onAttach
     * overloads are called.
     */
    public boolean prefsLoaded;

    public final Object componentLock = new Object();

    public final Lazy lazyPrimary = LazyKt.lazy(new ArgsSupplier(this, 0));

    public final Lazy openFrom;
    public final Lazy isForGroup;

    public MediaTabsFragment() {
        // The binding factory is built with 3, and the true flag goes to BaseBottomSheetFragment.
        super(new DialogBindingFactory(3), true);
        this.prefsLoaded = false;
        this.openFrom = LazyKt.lazy(new ArgsSupplier(this, 1));
        this.isForGroup = LazyKt.lazy(new ArgsSupplier(this, 2));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old one, so the check fails in that case.
        dagger.hilt.internal.Preconditions.checkState(
                this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        // ensureContext must run first, because generatedComponent, which initPreferences calls,
        // needs the wrapped context.
        initPreferences();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        initPreferences();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper, so views inflated here can resolve
        // injected dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        GalleryUtils.setDialogStatusBarColor(this);
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_top);

        // The binding is refreshed on every resume, not only on the first one.
        withBinding(new AppearanceDialogBinder(this, 0));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Expanded on each start, so the sheet opens fully instead of at its peek height.
        expandSheet();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only on Android R and later is the window made fullscreen and the insets listener
        // attached. On older versions, only the binder at the end runs.
        if (MediaUtils.isAndroidROrLater()) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    GalleryUtils.setLayoutFullscreen(window);
                }
            }
            ViewInsets.attachInsetsListener(view, new AppearanceDialogBinder(this, 1));
        }

        withBinding(new AppearanceDialogBinder(this, 2));
    }

    // the component manager is created once, guarded by double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final Context getContext() {
        // Before attach, when no fallback is enabled, this returns null like a plain fragment.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.fallbackContext) {
            return null;
        }

        ensureContext();
        return this.injectedContext;
    }

    public final void ensureContext() {
        // The wrapper is created once and reused. A later call with a different base context keeps
        // the first wrapper.
        if (this.injectedContext != null) return;
        Context base = super.getContext();
        this.injectedContext = FragmentComponentManager.createContextWrapper(base, this);
        this.fallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    public final void initPreferences() {
        if (this.prefsLoaded) return;
        this.prefsLoaded = true;

        // The generated component is cast down to MediaComponent to reach the application-level
        // component that holds the preference providers.
        AppComponent component =
                ((MediaComponent) (MediaTabsInjector) this.generatedComponent()).host;

        PrefAppearance appearance = (PrefAppearance) component.prefAppearance.get();
        PrefMediaAppearanceCache cache = (PrefMediaAppearanceCache) component.prefMediaAppearanceCache.get();
    }
}
