/*
 * A folder picker screen. onCreate first runs inject, which performs the base onCreate and Hilt
 * setup. It then titles the toolbar, puts a tab bar over a ViewPager2 that cannot be swiped, and
 * leaves the confirm button dimmed and disabled. "folder_created" events and "folder_selected"
 * fragment results come back through callbacks that hold this activity. The component manager is
 * created lazily under lock, and the saved-state holder stored in presenter by inject is cleared
 * in onDestroy.
 */
package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.h;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderSelectBinding;

import kotlin.Lazy;

import app.gallery.media2.DecoderBufferProvider;

import kotlin.LazyKt;

import media.pager.SimplePagerAdapter;

import app.support.ExistingNamesProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ui.ActivityCallback;
import app.gallery.ui4.FolderConfirmListener;
import app.gallery.ui4.FolderSelectListener;
import app.gallery.ui4.MediaBaseActivity;

import app.media2.GalleryUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FolderSelectActivity extends MediaBaseActivity implements GeneratedComponentManager {
   public static final int DEFAULT_VALUE;
   /** DEFAULT_VALUE under the name the activity's callbacks read. */
   public static final int defaultValue = 0;
   public String pendingTitle;
   public boolean folderSelected;
   /**
    * Adapter built on first getValue; onCreate's setAdapter call is what creates it, so it exists
    * only once the activity is being set up.
    */
   public final Lazy pagerAdapter$delegate;
   /**
    * Volatile so the unlocked first null check in getComponentManager cannot observe a partly
    * constructed manager published by another thread.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Monitor used only by getComponentManager's inner check.
    */
   public final Object lock;
   public boolean injected;
   public SavedStateHandleHolder presenter;

   static {
      DEFAULT_VALUE = 0;
   }

   public FolderSelectActivity() {
      // The base class receives the binding class; every getBinding result in onCreate is cast
      // back to ActivityFolderSelectBinding.
      super(ActivityFolderSelectBinding.class);
      this.lock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener is in place before the context becomes
      // available, which happens before onCreate.
      this.addOnContextAvailableListener(new h(this, 5));
      // Lazy, so constructing the activity does not build the pager adapter.
      this.pagerAdapter$delegate = LazyKt.lazy(new ExistingNamesProvider(3, this));
   }

   // Creates the component manager once, guarded by double-checked locking.
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity)this);
            }
         }
      }

      return this.componentManager;
   }

   // Runs the base onCreate, then hands the default creation extras to the saved-state holder.
   public final void inject(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.presenter = this.getComponentManager().getSavedStateHandleHolder();
         // presenter is only set when the application implements GeneratedComponentManager, so it stays null otherwise,
         // and onDestroy checks for that.
         if (this.presenter.isInvalid()) {
            this.presenter.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so view models requested from this activity go through Hilt's
      // activity factory first.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must come first: inject runs super.onCreate, and getBinding is only used after it.
      this.inject(savedInstanceState);
      LinearLayoutCompat root = ((ActivityFolderSelectBinding)this.getBinding()).getRoot();
      GalleryUtils.applyThemeBackground(root);
      Toolbar toolbar = ((ActivityFolderSelectBinding)this.getBinding()).toolbar;
      String title = this.getIntent().getStringExtra("title");
      String resolvedTitle;
      // A missing "title" extra falls back to R.string.select_folder; an empty string extra is not
      // null and is used as given.
      if (title == null) {
         String defaultTitle = this.getResources().getString(R.string.select_folder);
         resolvedTitle = defaultTitle;
      } else {
         resolvedTitle = title;
      }

      // The rest of setup keeps paging driven only by the tab listener (swipes disabled), keeps
      // two pages alive off screen, and starts the confirm button at alpha 0.5 and disabled.
      toolbar.setTitle(resolvedTitle);
      ((ActivityFolderSelectBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new FolderConfirmListener(this, 0));
      ((ActivityFolderSelectBinding)this.getBinding()).viewPager.setUserInputEnabled(false);
      ((ActivityFolderSelectBinding)this.getBinding()).viewPager.setOffscreenPageLimit(2);
      ((ActivityFolderSelectBinding)this.getBinding()).viewPager.setAdapter((SimplePagerAdapter)this.pagerAdapter$delegate.getValue());
      ((ActivityFolderSelectBinding)this.getBinding()).tab.setOnApplyWindowInsetsListener(null);
      ((ActivityFolderSelectBinding)this.getBinding()).tab.setPadding(0, 0, 0, 0);
      ((ActivityFolderSelectBinding)this.getBinding()).tab.setOnItemSelectedListener(new FolderSelectListener(this));
      ((ActivityFolderSelectBinding)this.getBinding()).confirmFolder.setAlpha(0.5F);
      ((ActivityFolderSelectBinding)this.getBinding()).confirmFolder.setEnabled(false);
      ((ActivityFolderSelectBinding)this.getBinding()).confirmFolder.setOnClickListener(new FolderConfirmListener(this, 1));
      // Reacts to newly created folders for as long as the activity's lifecycle is active.
      Lifecycle lifecycle = getLifecycle();
      String[] events = new String[]{"folder_created"};
      ActivityCallback callback = new ActivityCallback(0, this);
      // The created object is not stored; only its construction with the lifecycle, event names
      // and callback is used here.
      new DecoderBufferProvider(lifecycle, events, callback);
      // Registered with this activity as lifecycle owner, so results are delivered only while it
      // is at least started and the listener is removed when it is destroyed.
      this.getSupportFragmentManager().setFragmentResultListener("folder_selected", this, new FolderSelectListener(this));
   }

   @Override
   public final void onDestroy() {
      // Base teardown runs before the holder is cleared.
      super.onDestroy();
      SavedStateHandleHolder holder = this.presenter;
      if (holder != null) {
         holder.clear();
      }

   }
}
