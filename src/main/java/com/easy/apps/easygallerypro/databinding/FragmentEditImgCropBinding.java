/*
 * Gives typed access to the views of the crop layout: a CropImageView from the cropper library and
 * its frame, image views named confirm, cropMode, flip, flipVertically, rotateLeft and
 * rotateRight, and a toolbar with two divider frames. inflate builds the tree from that layout and
 * passes the root to bind. bind checks the eleven required ids in a fixed order and throws naming
 * the first it cannot find. The private constructor runs only after all lookups succeed, and
 * getRoot returns the ConstraintLayout root.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.R;

public final class FragmentEditImgCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final AppCompatImageView confirm;

  @NonNull
  public final AppCompatImageView cropMode;

  @NonNull
  public final AppCompatImageView flip;

  @NonNull
  public final AppCompatImageView flipVertically;

  /**
   * Typed as the library's CropImageView, so the view carrying the imageBox id must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView imageBox;

  @NonNull
  public final FrameLayout imageBoxFrame;

  @NonNull
  public final AppCompatImageView rotateLeft;

  @NonNull
  public final AppCompatImageView rotateRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarDivider;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private FragmentEditImgCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomDivider, @NonNull AppCompatImageView confirm,
      @NonNull AppCompatImageView cropMode, @NonNull AppCompatImageView flip,
      @NonNull AppCompatImageView flipVertically, @NonNull CropImageView imageBox,
      @NonNull FrameLayout imageBoxFrame, @NonNull AppCompatImageView rotateLeft,
      @NonNull AppCompatImageView rotateRight, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.confirm = confirm;
    this.cropMode = cropMode;
    this.flip = flip;
    this.flipVertically = flipVertically;
    this.imageBox = imageBox;
    this.imageBoxFrame = imageBoxFrame;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImgCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImgCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_img_crop, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImgCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, which decides the reported id when several are missing: with flip
    // and toolbar both absent, the message names flip.
    missingId: {
      id = R.id.bottomDivider;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cropMode;
      AppCompatImageView cropMode = ViewBindings.findChildViewById(rootView, id);
      if (cropMode == null) {
        break missingId;
      }

      id = R.id.flip;
      AppCompatImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipVertically;
      AppCompatImageView flipVertically = ViewBindings.findChildViewById(rootView, id);
      if (flipVertically == null) {
        break missingId;
      }

      id = R.id.imageBox;
      CropImageView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.imageBoxFrame;
      FrameLayout imageBoxFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageBoxFrame == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      AppCompatImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      AppCompatImageView rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      FrameLayout toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Needs the root view itself to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentEditImgCropBinding((ConstraintLayout) rootView, bottomDivider, confirm,
          cropMode, flip, flipVertically, imageBox, imageBoxFrame, rotateLeft, rotateRight, toolbar,
          toolbarDivider);
    }
    // id still holds the last id assigned before the break, and getResourceName returns it as
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
