package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallery.views.MiniPlayerView;
import com.easy.apps.easygallerypro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The root is typed DrawerLayout: getRoot returns it as that type and bind casts to it, so the
 * layout root must be a DrawerLayout.
 */
public final class ActivityFolderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout contentBox;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView coverBox;

  @NonNull
  public final ConstraintLayout emptyFolder;

  @NonNull
  public final LinearLayoutCompat folderEmptyIc;

  @NonNull
  public final FragmentContainerView fragmentBox;

  @NonNull
  public final AppCompatImageView home;

  /**
   * Typed as the app's own MiniPlayerView, so the view found under this id must be of that class
   * or a subclass of it.
   */
  @NonNull
  public final MiniPlayerView miniPlayer;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final FrameLayout navBarBox;

  @NonNull
  public final AppCompatTextView objectsInfo;

  @NonNull
  public final AppCompatImageView sdCardIcon;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatImageView sort;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private; bind is the only caller, and it calls this only after all seventeen lookups have
   * returned a view.
   */
  private ActivityFolderBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout contentBox, @NonNull AppCompatImageView cover,
      @NonNull MaterialCardView coverBox, @NonNull ConstraintLayout emptyFolder,
      @NonNull LinearLayoutCompat folderEmptyIc, @NonNull FragmentContainerView fragmentBox,
      @NonNull AppCompatImageView home, @NonNull MiniPlayerView miniPlayer,
      @NonNull AppCompatImageView more, @NonNull FrameLayout navBarBox,
      @NonNull AppCompatTextView objectsInfo, @NonNull AppCompatImageView sdCardIcon,
      @NonNull AppCompatImageView search, @NonNull AppCompatImageView sort,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentBox = contentBox;
    this.cover = cover;
    this.coverBox = coverBox;
    this.emptyFolder = emptyFolder;
    this.folderEmptyIc = folderEmptyIc;
    this.fragmentBox = fragmentBox;
    this.home = home;
    this.miniPlayer = miniPlayer;
    this.more = more;
    this.navBarBox = navBarBox;
    this.objectsInfo = objectsInfo;
    this.sdCardIcon = sdCardIcon;
    this.search = search;
    this.sort = sort;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returned as DrawerLayout so DrawerLayout methods can be called on it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the DrawerLayout root instead of the parent.
    // parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id still set to the id that failed, skipping
    // the return. For example, if emptyFolder and toolbar are both absent, the lookups stop at
    // emptyFolder, the fifth of seventeen, and the message names emptyFolder.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, and its result is cast to the declared type on assignment.
      // So a view that has the right id but another class throws ClassCastException instead of
      // being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentBox;
      CoordinatorLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverBox;
      MaterialCardView coverBox = ViewBindings.findChildViewById(rootView, id);
      if (coverBox == null) {
        break missingId;
      }

      id = R.id.emptyFolder;
      ConstraintLayout emptyFolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyFolder == null) {
        break missingId;
      }

      id = R.id.folderEmptyIc;
      LinearLayoutCompat folderEmptyIc = ViewBindings.findChildViewById(rootView, id);
      if (folderEmptyIc == null) {
        break missingId;
      }

      id = R.id.fragmentBox;
      FragmentContainerView fragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBox == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      MiniPlayerView miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.navBarBox;
      FrameLayout navBarBox = ViewBindings.findChildViewById(rootView, id);
      if (navBarBox == null) {
        break missingId;
      }

      id = R.id.objectsInfo;
      AppCompatTextView objectsInfo = ViewBindings.findChildViewById(rootView, id);
      if (objectsInfo == null) {
        break missingId;
      }

      id = R.id.sdCardIcon;
      AppCompatImageView sdCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdCardIcon == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sort;
      AppCompatImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a DrawerLayout.
      return new ActivityFolderBinding((DrawerLayout) rootView, appBar, contentBox, cover, coverBox,
          emptyFolder, folderEmptyIc, fragmentBox, home, miniPlayer, more, navBarBox, objectsInfo,
          sdCardIcon, search, sort, title, toolbar);
    }
    // getResourceName gives the full name, in the form package:id/toolbar, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
