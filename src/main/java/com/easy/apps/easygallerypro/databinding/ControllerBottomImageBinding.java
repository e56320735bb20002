/*
 * Binds the controller_bottom_image layout, using its root as the buttonsBox field and resolving
 * six image views beneath it. Both inflate methods end in bind, which either returns a fully
 * populated instance or throws an exception naming the first view it could not find.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControllerBottomImageBinding implements ViewBinding {
  /**
   * Same object as buttonsBox, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsBox;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView detail;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatImageView move;

  @NonNull
  public final AppCompatImageView restore;

  @NonNull
  public final AppCompatImageView share;

  private ControllerBottomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsBox, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView detail, @NonNull AppCompatImageView edit,
      @NonNull AppCompatImageView move, @NonNull AppCompatImageView restore,
      @NonNull AppCompatImageView share) {
    this.rootView = rootView;
    this.buttonsBox = buttonsBox;
    this.delete = delete;
    this.detail = detail;
    this.edit = edit;
    this.move = move;
    this.restore = restore;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root, not the parent, comes back; attaching happens
    // by hand on the next line.
    View root = inflater.inflate(R.layout.controller_bottom_image, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBottomImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the view that failed.
    int id;
    missingId: {
      // The root itself becomes buttonsBox, and this cast runs before any lookup. A root that is
      // not a ConstraintLayout therefore throws ClassCastException even when every child exists.
      ConstraintLayout buttonsBox = (ConstraintLayout) rootView;

      // Lookups run in the order delete, detail, edit, move, restore, share. If detail and move
      // are both absent, the exception names detail, because the block is left at the first null.
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.move;
      AppCompatImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.restore;
      AppCompatImageView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Passes the same root twice, once as the binding's root and once as buttonsBox.
      return new ControllerBottomImageBinding((ConstraintLayout) rootView, buttonsBox, delete,
          detail, edit, move, restore, share);
    }
    // getResourceName turns id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
