/*
 * Runs one-time setup when the app opens and then hands off. onCreate installs the splash screen,
 * does Hilt's pre-create step, starts a remote-config fetch, resets the type and sort preferences,
 * and sends the same action to the store, hidden and trash media sources. It then starts
 * WelcomeActivity or MainActivity depending on storage access and finishes. The Hilt component
 * manager is created lazily under a lock, and the saved-state holder it hands out is cleared in
 * onDestroy.
 */
package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.h;
import androidx.lifecycle.ViewModelProvider;

import renmero.prefs.PrefSortGroup;
import renmero.prefs.PrefTypes;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivitySplashBinding;

import app.media2.AppUtils;
import app.media2.GalleryUtils;

import app.storage2.MediaUtils;


import app.gallery.ui.ActionInvoker;


import app.gallery.ui4.MediaBaseActivity;




import policy.ConflictPolicy;



import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;



public final class Splash extends MediaBaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public PrefTypes prefTypes;
   public PrefSortGroup prefSortGroup;
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder sessionHelper;

   public Splash() {
      super(ActivitySplashBinding.class);
      this.addOnContextAvailableListener(new h(this, 8));
   }

   /**
    * Double-checked lazy creation: the volatile field lets later calls skip the lock, and the
    * second check inside the lock stops two threads from each creating a manager.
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
    * Calls super.onCreate, so it must run after installSplashScreen. The saved-state holder is
    * fetched only when the Application is a Hilt component. Otherwise sessionHelper stays null,
    * and onDestroy allows for that.
    */
   public final void initBeforeCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.sessionHelper = this.getComponentManager().getSavedStateHandleHolder();
         if (this.sessionHelper.isInvalid()) {
            this.sessionHelper.setExtras(getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      androidx.core.splashscreen.SplashScreen.installSplashScreen(this);
      this.initBeforeCreate(bundle);
      GalleryUtils.setNavigationBarColor2(this, com.easy.apps.easygallerypro.R.color.bg_main);
      GalleryUtils.logAnalyticsEvent("open_splash");
      // Reading the field makes sure the class is initialized.
      int defaultValue = ConflictPolicy.DEFAULT_VALUE;
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
      // The fetch is started but not awaited, and this method does not read any fetched values.
      remoteConfig.fetchAndActivate();
      // The stored type selection is cleared for pick intents, or when remembering the type is
      // turned off.
      if (GalleryUtils.isPickIntent || !this.getSettings().isRememberType()) {
         PrefTypes types = this.prefTypes;
         types.clear();
      }

      PrefSortGroup sortGroup = this.prefSortGroup;
      sortGroup.setDefault();
      this.getStoreMediaSource().sendAction(new ActionInvoker(5));
      this.getHiddenMediaSource().sendAction(new ActionInvoker(5));
      this.getTrashMediaSource().sendAction(new ActionInvoker(5));
      // Environment.isExternalStorageManager exists only from API 30, hence the SDK check. Without
      // all-files access, the delete-without-confirm option is switched off.
      if (MediaUtils.isAndroidROrLater() && (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager())) {
         this.getSettings().setDeleteWithoutConfirm(false);
      }

      if (!AppUtils.hasStorageAccess(this)) {
         this.startActivity(new Intent(this, WelcomeActivity.class));
      } else {
         this.startActivity(new Intent(this, MainActivity.class));
      }

      // Finishing removes the splash from the back stack, so pressing back on the next screen does
      // not return here.
      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder helper = this.sessionHelper;
      if (helper != null) {
         helper.clear();
      }

   }
}
