/*
 * Turns the image-viewer layout into typed references to four image hosts under a FrameLayout
 * root: a subsampling scale view, a gesture frame layout, and two plain image views. inflate
 * builds the tree and bind requires all four children before the private constructor stores them.
 * Every field is final, so which view shows an image is left to the code that holds the binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageViewerBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Kept separate from the plain image views; each of the four hosts is its own child and must be
   * present.
   */
  public final SubsamplingScaleImageView scaleImageView;

  public final GestureFrameLayout simpleImageGestureView;

  public final AppCompatImageView simpleImageView;

  public final AppCompatImageView simpleImageViewGif;

  private FragmentImageViewerBinding(FrameLayout rootView,
      SubsamplingScaleImageView scaleImageView,
      GestureFrameLayout simpleImageGestureView,
      AppCompatImageView simpleImageView,
      AppCompatImageView simpleImageViewGif) {
    this.rootView = rootView;
    this.scaleImageView = scaleImageView;
    this.simpleImageGestureView = simpleImageGestureView;
    this.simpleImageView = simpleImageView;
    this.simpleImageViewGif = simpleImageViewGif;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentImageViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so attachment is done below and the layout root, not the parent, is returned
    // to bind.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageViewerBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, so the first absent view decides the reported id.
    missingId: {
      id = R.id.scaleImageView;
      SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case, so
      // R.id.simple_image_gestureView feeds simpleImageGestureView; renaming one side means
      // renaming both.
      id = R.id.simple_image_gestureView;
      GestureFrameLayout simpleImageGestureView = (GestureFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (simpleImageGestureView == null) {
        break missingId;
      }

      id = R.id.simple_image_view;
      AppCompatImageView simpleImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (simpleImageView == null) {
        break missingId;
      }

      id = R.id.simple_image_view_gif;
      AppCompatImageView simpleImageViewGif = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (simpleImageViewGif == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentImageViewerBinding((FrameLayout) rootView, scaleImageView,
          simpleImageGestureView, simpleImageView, simpleImageViewGif);
    }
    // id holds whichever lookup broke out of the block, for example R.id.simple_image_view_gif
    // when only the last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
