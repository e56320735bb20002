package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.h;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.g1_2;

import com.bumptech.glide.e_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderSelectBinding;

import dh.l_2;

import app.gallery.media2.DecoderBufferProvider;

import fc.a_2;

import media.pager.SimplePagerAdapter;

import app.support.ExistingNamesProvider;

import app.mkv.i;

import ui.ActivityCallback;
import app.gallery.ui4.FolderConfirmListener;
import app.gallery.ui4.FolderSelectListener;
import app.gallery.ui4.MediaBaseActivity;

import app.media2.GalleryUtils;

import yg.b_2;

public final class FolderSelectActivity extends MediaBaseActivity implements b_2 {
   public static final int DEFAULT_VALUE;
   public String pendingTitle;
   public boolean folderSelected;
   public final l_2 pagerAdapter$delegate;
   /**
    * Volatile is what makes the double-checked locking below work; without it another thread could
    * see the reference before the object is fully built.
    */
   public volatile wg.b_2 componentManager;
   public final Object lock;
   public boolean injected;
   public i presenter;

   static {
      // Always zero; nothing in this class changes it.
      DEFAULT_VALUE = 0;
   }

   public FolderSelectActivity() {
      super(ActivityFolderSelectBinding.class);
      this.lock = new Object();
      this.injected = false;
      this.l(new h(this, 5));
      this.pagerAdapter$delegate = a_2.o(new ExistingNamesProvider(3, this));
   }

   // Creates the component manager once, guarded by double-checked locking.
   public final wg.b_2 getComponentManager() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.componentManager == null) {
               this.componentManager = new wg.b_2((Activity)this);
            }
         }
      }

      return this.componentManager;
   }

   // Runs the base onCreate, then hands the default creation extras to the saved-state holder.
   public final void inject(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof b_2) {
         this.presenter = this.getComponentManager().b();
         // presenter is only set when the application implements b_2, so it stays null otherwise,
         // and onDestroy checks for that.
         if (this.presenter.t()) {
            this.presenter.s = this.h();
         }
      }

   }

   @Override
   public final Object d() {
      return this.getComponentManager().d();
   }

   @Override
   public final g1_2 g() {
      return e_2.p(this, super.g());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // inject calls super.onCreate itself, so this method must not call it again or the base
      // setup would run twice.
      this.inject(savedInstanceState);
      LinearLayoutCompat root = ((ActivityFolderSelectBinding)this.getBinding()).getRoot();
      GalleryUtils.applyThemeBackground(root);
      Toolbar toolbar = ((ActivityFolderSelectBinding)this.getBinding()).toolbar;
      String title = this.getIntent().getStringExtra("title");
      String resolvedTitle;
      // Without a "title" extra the toolbar falls back to the select_folder string.
      if (title == null) {
         String defaultTitle = this.getResources().getString(R.string.select_folder);
         resolvedTitle = defaultTitle;
      } else {
         resolvedTitle = title;
      }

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
      a0_2 lifecycle = this.u;
      String[] events = new String[]{"folder_created"};
      ActivityCallback callback = new ActivityCallback(0, this);
      // No reference to this object is kept here; it is only given the activity lifecycle, the
      // event names and the callback.
      new DecoderBufferProvider(lifecycle, events, callback);
      this.r().d0("folder_selected", this, new FolderSelectListener(this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Read into a local once; presenter is null when inject skipped the component lookup, and
      // clearing s drops what inject stored.
      i holder = this.presenter;
      if (holder != null) {
         holder.s = null;
      }

   }
}
