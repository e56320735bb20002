/*
 * Activity-scope Hilt component: it keeps the AppComponent, the ApplicationComponent that built it
 * and the Activity, and hands out objects bound to that Activity. Each getter builds a new
 * instance per call, and nothing is cached here. getHiltInternalFactoryFactory supplies the
 * class-key map and RenameCoroutine that view-model creation works from. fragmentComponentBuilder
 * is how fragments get a MediaComponent that links back to this component.
 */
package app.component;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import androidx.fragment.app.g1_2;

import app.gallery.picker.PickerLauncher;
import app.gallery.media2.LayerSet;
import app.media.actions.ActionModeHost;
import app.media.actions.SearchBarController;
import app.media.actions.SelectionMenuPresenter;

import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;

import lock.LockEntryPoint;

import viewmodels.RenameCoroutine;


import screens.AlbumEntryPoint;
import screens.CheckedChangeListener;
import screens.PickerEntryPoint;
import screens.SlideshowEntryPoint;
import screens.EditorEntryPoint;
import app.gallery.ui4.MarkerInterface;
import screens.MainEntryPoint;
import screens.ViewerEntryPoint;
import screens.SettingsEntryPoint;
import app.gallery.ui4.MediaMarker;
import app.gallery.ui4.AppMarker;

import wallpaper.WallpaperEntryPoint;

import widgets.WidgetConfigEntryPoint;
import widgets.WidgetEntryPoint;
import widgets.WidgetPreviewEntryPoint;

public final class ActivityComponent implements MainEntryPoint, AlbumEntryPoint, ViewerEntryPoint, AppMarker,
        CheckedChangeListener, PickerEntryPoint, SettingsEntryPoint, MediaMarker, SlideshowEntryPoint,
        EditorEntryPoint, MarkerInterface, WidgetEntryPoint, WidgetConfigEntryPoint, WidgetPreviewEntryPoint,
        WallpaperEntryPoint, LockEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
    /**
     * Alias of this, needed inside the anonymous FragmentComponentBuilder below, where this would
     * mean the builder itself.
     */
    public final ActivityComponent self = this;
    public final AppComponent host;
    /**
     * The ApplicationComponent whose activityComponentBuilder created this component; it is passed
     * on to RenameCoroutine.
     */
    public final ApplicationComponent provider;
    public final Activity activity;

    public ActivityComponent(AppComponent host, ApplicationComponent provider, Activity activity) {
        this.host = host;
        this.provider = provider;
        this.activity = activity;
    }

    public g1_2 getFragmentHelper() {
        return new g1_2(activity);
    }

    public PickerLauncher getLauncher() {
        // The 0 passed here and the 1 passed in getActivityLauncher are the only difference
        // between the two PickerLauncher getters.
        return new PickerLauncher(activity, 0);
    }

    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nine puts follow, matching the expected size; buildOrThrow throws
        // IllegalArgumentException if a key is repeated, so adding a duplicate name fails at
        // runtime.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(9);
        builder.put("app.folders.ClusterItemsLoader", true);
        builder.put("app.folders.ClustersModel", true);
        builder.put("app.folders.FolderMediaViewModel", true);
        builder.put("sa.a", true);
        builder.put("app.folders.FoldersModel", true);
        builder.put("app.folders.FoldersViewModel", true);
        builder.put("sa.b", true);
        builder.put("sa.c", true);
        builder.put("app.folders.TrashMediaViewModel", true);
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        // Wraps the string-keyed map as a Class-keyed one through Dagger's LazyClassKeyMap.
        java.util.Map<Class<?>, Boolean> analyticsContract = dagger.internal.LazyClassKeyMap.of(keys);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(analyticsContract, new RenameCoroutine(host, provider));
    }

    public ActionModeHost getBrandInfo() {
        return new ActionModeHost(activity);
    }

    public PickerLauncher getActivityLauncher() {
        return new PickerLauncher(activity, 1);
    }

    public LayerSet getAvatarLoader() {
        return new LayerSet(activity);
    }

    public SearchBarController getPrefetcher() {
        return new SearchBarController(activity);
    }

    public SelectionMenuPresenter getFavoriteMediaHelper() {
        // The provider result is cast, so anything other than a PrefFavoriteMediaCache throws
        // ClassCastException here.
        PrefFavoriteMediaCache cache = (PrefFavoriteMediaCache) host.favoriteMediaCache.get();
        return new SelectionMenuPresenter(activity, cache);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // Only rejects null; the fragment is not stored, so every build gives the same
                // kind of MediaComponent whatever fragment was passed.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build makes a new MediaComponent tied to this activity component through
                // self.
                return new MediaComponent(host, self);
            }
        };
    }
}
