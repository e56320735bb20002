/*
 * Starts the app process. It pulls its preference stores and media monitor from the Hilt
 * application component, then sets up app-wide services. It also prunes stored folder paths,
 * applies the saved night mode and registers one content observer on the external images, video
 * and audio collections. The fields are filled once by injectDependencies, and onCreate reads them
 * straight after. That call therefore has to come first, or those reads hit null.
 */
package com.easy.apps.easygallery;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.component.AppComponent;
import app.component.AppHolder;
import dagger.hilt.internal.GeneratedComponent;
import app.gallery.AppContext;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.media.query.MediaMonitor;
import app.media2.GalleryUtils;
import app.media2.MediaFlags;
import dagger.hilt.internal.GeneratedComponentManager;
import app.startup.StartupInitializer;

import renmero.prefs.PrefApp;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefSettings;
import renmero.repo.mediastore.MediaTriggerService;
import renmero.repo.pref_media_cache.PrefActualFolders;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.tencent.mmkv.MMKV;

/**
 * Also acts as the Hilt component manager: generatedComponent hands back the application component
 * that componentHolder builds on first use.
 */
public final class App extends Application implements GeneratedComponentManager {
    /**
     * Set only inside injectDependencies; null before it runs.
     */
    public PrefAppearance prefAppearance;
    public PrefSettings prefSettings;
    public MediaMonitor mediaMonitor;
    public PrefActualFolders prefActualFolders;
    /**
     * Guards injectDependencies so the component is read once, even if the method runs again.
     */
    public boolean initialized = false;
    /**
     * The AppHolder gets this application, so the component it builds is bound to this process's
     * application instance.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new AppHolder(this));

    {
        // Raises the thread limit of the coroutines IO dispatcher.
        System.setProperty("kotlinx.coroutines.io.parallelism", "256");
    }

    public final PrefAppearance getPrefAppearance() {
        return this.prefAppearance;
    }

    /**
     * Besides filling the fields, this runs Application.onCreate through super, so that call
     * happens here and not in onCreate.
     */
    public final void injectDependencies() {
        if (!this.initialized) {
            this.initialized = true;
            AppComponent appComponent = (AppComponent) ((GeneratedComponent) this.componentHolder.generatedComponent());
            this.prefAppearance = (PrefAppearance) appComponent.appearance.get();
            PrefApp app = (PrefApp) appComponent.app.get();
            this.prefSettings = (PrefSettings) appComponent.settings.get();
            this.mediaMonitor = (MediaMonitor) appComponent.folderLoader.get();
            this.prefActualFolders = (PrefActualFolders) appComponent.actualFolders.get();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Must come first: prefActualFolders, prefSettings and mediaMonitor are read below and are
        // null until this runs.
        injectDependencies();
        AppContext.init(this);
        MMKV.initialize(this);
        StartupInitializer.init(this);
        PrefActualFolders prefActualFolders = this.prefActualFolders;
        prefActualFolders.clearOldPaths();
        MediaFlags.flag.set(false);
        PrefSettings prefSettings = this.prefSettings;
        GalleryUtils.setDefaultNightMode2(prefSettings.getTheme());
        MediaMonitor mediaMonitor = this.mediaMonitor;
        Context context = mediaMonitor.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        b4_2 observer = mediaMonitor.observer;
        // Passing true for descendants means a change to any single item URI under the collection
        // also reaches the observer, not just the collection URI itself.
        contentResolver.registerContentObserver(uri, true, observer);
        // The same observer instance is registered for video and audio, so changes in all three
        // collections arrive at one callback.
        context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
        context.getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer);
        int jobId = MediaTriggerService.jobId;
        Context applicationContext = getApplicationContext();
        i4_2.o(applicationContext);
    }
}
