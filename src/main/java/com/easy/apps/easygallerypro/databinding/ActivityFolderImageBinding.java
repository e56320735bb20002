package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;

public final class ActivityFolderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView camera;

  @NonNull
  public final FragmentContainerView fragmentBox;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * useFirstItem is a SwitchCompat, so its on/off state is read and set through the CompoundButton
   * methods on this field.
   */
  @NonNull
  public final SwitchCompat useFirstItem;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ActivityFolderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView camera, @NonNull FragmentContainerView fragmentBox,
      @NonNull AppCompatImageView gallery, @NonNull AppCompatImageView home,
      @NonNull ConstraintLayout topBar, @NonNull SwitchCompat useFirstItem) {
    this.rootView = rootView;
    this.camera = camera;
    this.fragmentBox = fragmentBox;
    this.gallery = gallery;
    this.home = home;
    this.topBar = topBar;
    this.useFirstItem = useFirstItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned instead of the parent. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_folder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding its id. For example, with only gallery
    // missing, camera and fragmentBox pass, gallery returns null, id stays at R.id.gallery, and
    // the message names gallery.
    missingId: {
      id = R.id.camera;
      AppCompatImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fragmentBox;
      FragmentContainerView fragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBox == null) {
        break missingId;
      }

      id = R.id.gallery;
      AppCompatImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.useFirstItem;
      SwitchCompat useFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (useFirstItem == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityFolderImageBinding((ConstraintLayout) rootView, camera, fragmentBox,
          gallery, home, topBar, useFirstItem);
    }
    // The int id becomes its full resource name, in the form package:id/gallery, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
