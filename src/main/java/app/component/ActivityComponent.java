package app.component;

import android.app.Activity;

import androidx.appcompat.widget.z_2;
import androidx.fragment.app.g1_2;

import app.gallery.picker.PickerLauncher;
import app.gallery.media2.LayerSet;
import app.media.actions.ActionModeHost;
import app.media.actions.SearchBarController;
import app.media.actions.SelectionMenuPresenter;

import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;

import lock.LockEntryPoint;

import viewmodels.RenameCoroutine;

import td.c1_2;
import td.q_2;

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

/**
 * Per-activity component; getters build a fresh object on every call and cache nothing here.
 * Long-lived state is reached through host and provider.
 */
public final class ActivityComponent implements MainEntryPoint, AlbumEntryPoint, ViewerEntryPoint, AppMarker,
        CheckedChangeListener, PickerEntryPoint, SettingsEntryPoint, MediaMarker, SlideshowEntryPoint,
        EditorEntryPoint, MarkerInterface, WidgetEntryPoint, WidgetConfigEntryPoint, WidgetPreviewEntryPoint,
        WallpaperEntryPoint, LockEntryPoint, vg.a_2, wg.g_2, yg.a_2 {
    /**
     * Points to this instance.
     */
    public final ActivityComponent self = this;
    public final AppComponent host;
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
        // Same type as getActivityLauncher; only the mode argument 0 differs.
        return new PickerLauncher(activity, 0);
    }

    public ue.a_2 getAnalyticsTracker() {
        // The size 9 matches the nine keys added below; change both together.
        q_2.d(9, "expectedSize");
        z_2 builder = new z_2(9);
        builder.k("ta.i", true);
        builder.k("ta.s", true);
        builder.k("ta.g0", true);
        builder.k("sa.a", true);
        builder.k("ta.n0", true);
        builder.k("ta.d1", true);
        builder.k("sa.b", true);
        builder.k("sa.c", true);
        builder.k("ta.g1", true);
        // The built keys are passed with the value 1, and the tracker also gets host and provider.
        c1_2 keys = builder.b();
        n2.j_2 analyticsContract = new n2.j_2(keys, 1);
        return new ue.a_2(analyticsContract, new RenameCoroutine(host, provider));
    }

    public ActionModeHost getBrandInfo() {
        return new ActionModeHost(activity);
    }

    public PickerLauncher getActivityLauncher() {
        // Same type as getLauncher; only the mode argument 1 differs.
        return new PickerLauncher(activity, 1);
    }

    public LayerSet getAvatarLoader() {
        return new LayerSet(activity);
    }

    public SearchBarController getPrefetcher() {
        return new SearchBarController(activity);
    }

    public SelectionMenuPresenter getFavoriteMediaHelper() {
        // The cache comes from the host, not the activity; the cast assumes it yields a
        // PrefFavoriteMediaCache.
        PrefFavoriteMediaCache cache = (PrefFavoriteMediaCache) host.favoriteMediaCache.get();
        return new SelectionMenuPresenter(activity, cache);
    }
}
