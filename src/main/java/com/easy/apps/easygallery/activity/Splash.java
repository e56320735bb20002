package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.h;
import androidx.lifecycle.g1_2;

import renmero.prefs.PrefSortGroup;
import renmero.prefs.PrefTypes;

import com.bumptech.glide.e_2;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivitySplashBinding;

import app.media2.AppUtils;
import app.media2.GalleryUtils;

import app.storage2.MediaUtils;

import telemetry.ConfigFetchCallable;

import app.gallery.ui.ActionInvoker;

import app.mkv.TaggedDispatcher;

import app.gallery.ui4.MediaBaseActivity;

import java.util.HashMap;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigListener;

import fetch.ConfigPrefs;
import fetch.ConfigSettings;
import fetch.ConfigSource;

import policy.ConflictPolicy;

import tasks.ConfigTask;

import splash.SplashScreenInstaller;

import managers.ActivityComponentManager;

import components.ComponentProvider;

import concurrent.DirectExecutor;

import result.ResultMapper;

/**
 * Launch activity. It installs the splash screen, resets per-session state, starts a remote config
 * fetch without waiting for it, then hands off to the welcome or main screen and finishes.
 */
public final class Splash extends MediaBaseActivity implements ComponentProvider {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public PrefTypes prefTypes;
   public PrefSortGroup prefSortGroup;
   public TaggedDispatcher sessionHelper;

   public Splash() {
      super(ActivitySplashBinding.class);
      this.l(new h(this, 8));
   }

   /**
    * Double-checked locking. componentManager is volatile so a second thread never sees a partly
    * built manager, and the lock makes sure only one instance is ever created.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity)this);
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Calls super.onCreate itself, so onCreate must not call it again. The helper target is
    * assigned only while unset, so an existing target is kept.
    */
   public final void initBeforeCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof ComponentProvider) {
         this.sessionHelper = this.getComponentManager().getSessionHelper();
         if (this.sessionHelper.isUnset()) {
            this.sessionHelper.target = this.h();
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final g1_2 g() {
      return e_2.p(this, super.g());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      (Build.VERSION.SDK_INT >= 31 ? new SplashScreenInstaller(this) : new TaggedDispatcher(25, this)).install();
      this.initBeforeCreate(bundle);
      GalleryUtils.setNavigationBarColor2(this, com.easy.apps.easygallerypro.R.color.bg_main);
      GalleryUtils.logAnalyticsEvent("open_splash");
      // Reading the field makes sure the class is initialized.
      int defaultValue = ConflictPolicy.DEFAULT_VALUE;
      RemoteConfig remoteConfig = e_2.t();
      ConfigSettings settings = remoteConfig.settings;
      ConfigPrefs prefs = settings.prefs;
      long minimumFetchInterval = prefs.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL);
      // The custom headers are copied, so adding the fetch-type header never alters
      // settings.customHeaders.
      HashMap headers = new HashMap(settings.customHeaders);
      StringBuilder fetchType = new StringBuilder();
      fetchType.append(ConfigSource.BASE.getValue());
      fetchType.append("/1");
      headers.put("X-Firebase-RC-Fetch-Type", fetchType.toString());
      ConfigTask fetchTask = settings.configCache.get().continueWithTask(settings.executor, new ConfigFetchCallable(settings, minimumFetchInterval, headers)).onSuccessTask(DirectExecutor.INSTANCE, new ResultMapper(17));
      RemoteConfigListener listener = new RemoteConfigListener(remoteConfig);
      // Nothing waits on this task. The activity finishes below whether or not the fetch has
      // completed.
      fetchTask.onSuccessTask(remoteConfig.executor, listener);
      // Type filters are cleared for pick intents and whenever remembering the type is off.
      if (GalleryUtils.isPickIntent || !this.getSettings().isRememberType()) {
         PrefTypes types = this.prefTypes;
         types.clear();
      }

      PrefSortGroup sortGroup = this.prefSortGroup;
      sortGroup.setDefault();
      this.getMediaState().update(new ActionInvoker(5));
      this.getFolderState().update(new ActionInvoker(5));
      this.getCollectionState().update(new ActionInvoker(5));
      // Without all-files access, delete-without-confirm is forced off on every launch, whatever
      // was stored.
      if (MediaUtils.isAndroidROrLater() && (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager())) {
         this.getSettings().setDeleteWithoutConfirm(false);
      }

      if (!AppUtils.hasStorageAccess(this)) {
         this.startActivity(new Intent(this, WelcomeActivity.class));
      } else {
         this.startActivity(new Intent(this, MainActivity.class));
      }

      // Finished right after starting the next screen, so Back never returns to the splash.
      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears the target set in initBeforeCreate, so the helper no longer points at this
      // destroyed activity.
      TaggedDispatcher helper = this.sessionHelper;
      if (helper != null) {
         helper.target = null;
      }

   }
}
