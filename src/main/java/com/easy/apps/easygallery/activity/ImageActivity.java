/*
 * A full-screen image viewer. Images page through a ViewPager2 backed by a lazily built
 * MediaPagerAdapter. onCreate adds the top controller bar (rotate, save) and the bottom bar
 * (detail, move, share, delete, edit, restore) into the activity layout. It shows the last opened
 * image at once as a single-item list, then starts a lifecycle-scoped coroutine that restores the
 * last media; each onResume launches a reload. The "is_trash" intent extra switches the bottom bar
 * to restore mode and keeps save hidden after a rotation. onMediaLoaded either closes the viewer
 * or removes the item from the adapter's list in a coroutine.
 */
package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.h;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding;
import com.easy.apps.easygallerypro.databinding.ControllerBottomImageBinding;
import com.easy.apps.easygallerypro.databinding.ControllerTopImageBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import app.gallery2.ImageActivityHost;

import java.util.ArrayList;
import java.util.HashMap;

import app.gallery.ui3.LiveDataObserver;

import media.pager.MediaPagerAdapter;

import app.storage2.PathUtils;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ui.ActivityCallback;
import app.gallery.ui4.ImageActivityAction;
import app.gallery.ui4.ImageActivityClickListener;
import app.gallery.ui4.MediaActivity;
import app.gallery.ui4.ReloadImagesTaskKt;
import app.gallery.ui4.RemoveMediaTaskKt;
import app.gallery.ui4.RestoreLastMediaTaskKt;

import app.media2.GalleryUtils;
import app.media2.LruCache;

import viewmodel.MediaViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ImageActivity extends MediaActivity implements ImageActivityHost, GeneratedComponentManager {
   public static final int DEFAULT_VALUE;
   /** DEFAULT_VALUE under the name the activity's callbacks read. */
   public static final int defaultValue = 0;
   public final Object lock;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public boolean injected;
   public SavedStateHandleHolder presenter;
   /**
    * Created in the constructor but registered on the pager only in onCreate.
    */
   public final androidx.viewpager2.widget.b_2 pageChangeCallback;
   public final LruCache throttler;
   /**
    * The four lazies below create the pager, both controller bindings and the adapter on their
    * first getter call; onCreate triggers all of them.
    */
   public final Lazy viewPagerLazy$delegate;
   public final Lazy topBindingLazy$delegate;
   public final Lazy bottomBindingLazy$delegate;
   public final Lazy mediaListLazy$delegate;

   static {
      DEFAULT_VALUE = 0;
   }

   public ImageActivity() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new h(this, 6));
      this.throttler = new LruCache(500);
      this.viewPagerLazy$delegate = LazyKt.lazy(new ImageActivityAction(this, 0));
      this.topBindingLazy$delegate = LazyKt.lazy(new ImageActivityAction(this, 7));
      this.bottomBindingLazy$delegate = LazyKt.lazy(new ImageActivityAction(this, 9));
      this.mediaListLazy$delegate = LazyKt.lazy(new ImageActivityAction(this, 10));
      this.pageChangeCallback = new androidx.viewpager2.widget.b_2(4, this);
   }

   public final ViewPager2 getViewPager() {
      return (ViewPager2)this.viewPagerLazy$delegate.getValue();
   }

   public final ControllerTopImageBinding getTopBinding() {
      return (ControllerTopImageBinding)this.topBindingLazy$delegate.getValue();
   }

   public final ControllerBottomImageBinding getBottomBinding() {
      return (ControllerBottomImageBinding)this.bottomBindingLazy$delegate.getValue();
   }

   /**
    * The adapter's items list backs the position counter, getMedia and the removal in
    * onMediaLoaded.
    */
   public final MediaPagerAdapter getMediaList() {
      return (MediaPagerAdapter)this.mediaListLazy$delegate.getValue();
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Called before anything is built, so the window's enter transition waits until
      // startPostponedEnterTransition is called.
      this.postponeEnterTransition();
      // Must precede getSettings and getBinding, since inject is what runs super.onCreate.
      this.inject(savedInstanceState);
      this.setRequestedOrientation(this.getSettings().getImageOrientation());
      ((ActivityMediaBinding)this.getBinding()).mediaBox.addView(this.getViewPager());
      this.getViewPager().registerOnPageChangeCallback(this.pageChangeCallback);
      ViewGroup bottomBar = ((ActivityMediaBinding)this.getBinding()).bottomBar;
      ConstraintLayout bottomRoot = this.getBottomBinding().getRoot();
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      bottomBar.addView(bottomRoot, new FrameLayout.LayoutParams(-1, -2));
      Intent intent = this.getIntent();
      boolean isTrash;
      // A null intent is treated as not being in the trash.
      if (intent != null) {
         isTrash = intent.getBooleanExtra("is_trash", false);
      } else {
         isTrash = false;
      }

      // Items in the trash can only be restored, not moved or edited.
      if (isTrash) {
         View button = this.getBottomBinding().move;
         // 8 is View.GONE and 0 is View.VISIBLE throughout this class.
         button.setVisibility(8);
         button = this.getBottomBinding().edit;
         button.setVisibility(8);
         button = this.getBottomBinding().restore;
         button.setVisibility(0);
         this.getBottomBinding().restore.setOnClickListener(new ImageActivityClickListener(this, 2));
      }

      this.getBottomBinding().detail.setOnClickListener(new ImageActivityClickListener(this, 3));
      this.getBottomBinding().move.setOnClickListener(new ImageActivityClickListener(this, 4));
      this.getBottomBinding().share.setOnClickListener(new ImageActivityClickListener(this, 5));
      this.getBottomBinding().delete.setOnClickListener(new ImageActivityClickListener(this, 6));
      this.getBottomBinding().edit.setOnClickListener(new ImageActivityClickListener(this, 7));
      ViewGroup topControllerFrame = ((ActivityMediaBinding)this.getBinding()).topControllerFrame;
      ConstraintLayout topRoot = this.getTopBinding().getRoot();
      topControllerFrame.addView(topRoot, new FrameLayout.LayoutParams(-1, -2));
      this.getTopBinding().rotate.setOnClickListener(new ImageActivityClickListener(this, 0));
      this.getTopBinding().save.setOnClickListener(new ImageActivityClickListener(this, 1));
      // Nothing is shown here when getLast returns null; the list then stays as it is until a
      // coroutine fills it.
      Media last = this.getOpenMediasImage().getLast();
      if (last != null) {
         this.getMediaList().setItems(kotlin.collections.CollectionsKt.listOf(last), true);
         this.showMedia(last);
      }

      // Drops any earlier registration of the observer before observing again.
      MediaViewModel viewModel = this.getViewModel();
      LiveDataObserver observer = new LiveDataObserver(8, this);
      MutableLiveData mediaState = viewModel.mediaState;
      mediaState.removeObserver(observer);
      mediaState.observe(this, observer);
      // A non-null bundle means the activity is being recreated, so the controls are brought back
      // instead of staying hidden.
      if (savedInstanceState != null) {
         this.showControls();
      }

      if (this.getSettings().isFullBrightness()) {
         // Full brightness is applied only when the setting is on; otherwise the window brightness
         // is left unchanged.
         this.setScreenBrightness(100);
      }

      // Keeps one page on each side of the current one laid out.
      this.getViewPager().setOffscreenPageLimit(1);
      // Launched on the lifecycle scope, so the task is cancelled if the activity is destroyed
      // first.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> RestoreLastMediaTaskKt.RestoreLastMediaTask(this, completion));
      this.getSupportFragmentManager().setFragmentResultListener("edit_image_result", this, new app.gallery.ui4.EditImageResultListener(6, this));
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      // The back callback starts enabled and is removed automatically with this activity's
      // lifecycle.
      androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ActivityCallback(1, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, including the first one right after onCreate.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> ReloadImagesTaskKt.ReloadImagesTask(this, completion));
   }

   @Override
   public final void onMediaLoaded(Media media) {
      ArrayList items = this.getMediaList().items;
      // With exactly one item left, the viewer closes and "close_folder" is broadcast instead of
      // emptying the list. With, say, 4 items the item is looked up and removed.
      if (items.size() == 1) {
         this.closeViewer();
         GalleryUtils.sendEmptyBroadcast("close_folder");
         return;
      }

      int index = media.index(items);
      // A negative index means the media is not in the list, and then nothing is launched.
      if (index >= 0) {
         BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> RemoveMediaTaskKt.RemoveMediaTask(this, media, items, index, completion));
      }

   }

   @Override
   public final PrefOpenMedias getOpenMedias() {
      // The open-media store for this viewer is always the image one.
      return this.getOpenMediasImage();
   }

   @Override
   public final void showMedia(Media media) {
      super.showMedia(media);
      TextView indexCount = ((ActivityMediaBinding)this.getBinding()).mediaIndexCount;
      // The pager position is zero-based. Position 2 in a list of 5 items reads "3 / 5".
      StringBuilder text = (new StringBuilder()).append(this.getViewPager().getCurrentItem() + 1).append(" / ");
      MediaPagerAdapter mediaList = this.getMediaList();
      indexCount.setText(text.append(mediaList.items.size()).toString());
      View rotate = this.getTopBinding().rotate;
      String path = media.getPath();
      HashMap extensions = PathUtils.cache;
      // Rotation is not offered for GIF and WebP files.
      int visibility;
      // The check ignores case, so "a.GIF" and "b.WebP" hide rotate while "c.jpg" shows it.
      if (!StringsKt.endsWith(path, ".gif", true)) {
         path = media.getPath();
         if (!StringsKt.endsWith(path, ".webp", true)) {
            visibility = 0;
         } else {
            visibility = 8;
         }
      } else {
         visibility = 8;
      }

      rotate.setVisibility(visibility);
   }

   @Override
   public final void hideControls() {
      super.hideControls();
      // Rotate stops reacting to taps while the controls are hidden; showControls makes it
      // clickable again.
      this.getTopBinding().rotate.setClickable(false);
      // So is save, shown after an unsaved rotate: hidden, it must not save on a tap that brings the controls back.
      this.getTopBinding().save.setClickable(false);
   }

   @Override
   public final void showControls() {
      super.showControls();
      this.getTopBinding().rotate.setClickable(true);
      this.getTopBinding().save.setClickable(true);
   }

   @Override
   public final Media getMedia() {
      ArrayList items = this.getMediaList().items;
      // getOrNull yields null when the pager position is outside the list, for example an empty
      // list at position 0.
      return (Media)kotlin.collections.CollectionsKt.getOrNull(items, this.getViewPager().getCurrentItem());
   }

   // The save button appears only for a changed rotation of an item outside the trash.
   public final void rotateImage(int degree) {
      // Java's float remainder keeps the sign. For example, 450 gives 90, 360 gives 0 and -90
      // stays -90.
      float rotation = degree % 360.0F;
      ControllerTopImageBinding binding = this.getTopBinding();
      // A full turn counts as no change: save is hidden and the icon goes back to the normal tint.
      if (rotation == 0.0F) {
         View save = binding.save;
         save.setVisibility(8);
         binding.rotateImg.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(this, R.color.icon_tint));
      } else {
         View save = binding.save;
         Intent intent = this.getIntent();
         boolean isTrash;
         if (intent != null) {
            isTrash = intent.getBooleanExtra("is_trash", false);
         } else {
            isTrash = false;
         }

         // Inside the trash, save stays hidden even when the image is rotated, matching the
         // restore-only bottom bar.
         save.setVisibility(isTrash ? 8 : 0);
         binding.rotateImg.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(this, R.color.color_accent));
      }

      // Animates the icon to the reduced angle over 200 ms. A degree of 360 therefore turns it
      // back to 0 rather than a full circle.
      binding.rotateImg.animate().rotation(rotation).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.presenter;
      // presenter stays null when the application does not implement GeneratedComponentManager; clearing s releases what
      // inject stored there.
      if (holder != null) {
         holder.clear();
      }

   }
}
