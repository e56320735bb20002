/*
 * Gives typed access to the twelve required child views of the folder_item0 layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind, which
 * is also the entry point for a root that was inflated elsewhere. bind resolves each child by ID
 * and stops at the first one that is absent. The returned object keeps the root and every child in
 * final fields, so callers can reach the views without looking them up again.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances exist only through bind, and every public field
 * therefore refers to a view that was found under the same root.
 */
public final class FolderItem0Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout check;

  public final AppCompatImageView cover;

  public final MaterialCardView coversBox;

  public final AppCompatTextView emptyTV;

  public final AppCompatTextView info;

  public final AppCompatImageView lock;

  public final AppCompatTextView mediaCountTV;

  public final AppCompatTextView nameTV;

  public final AppCompatImageView pin;

  public final ProgressBar progress;

  public final AppCompatImageView sdCardIcon;

  public final AppCompatImageView tempExcludedIcon;

  private FolderItem0Binding(ConstraintLayout rootView, FrameLayout check,
      AppCompatImageView cover, MaterialCardView coversBox,
      AppCompatTextView emptyTV, AppCompatTextView info,
      AppCompatImageView lock, AppCompatTextView mediaCountTV,
      AppCompatTextView nameTV, AppCompatImageView pin,
      ProgressBar progress, AppCompatImageView sdCardIcon,
      AppCompatImageView tempExcludedIcon) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.coversBox = coversBox;
    this.emptyTV = emptyTV;
    this.info = info;
    this.lock = lock;
    this.mediaCountTV = mediaCountTV;
    this.nameTV = nameTV;
    this.pin = pin;
    this.progress = progress;
    this.sdCardIcon = sdCardIcon;
    this.tempExcludedIcon = tempExcludedIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams, so sizing
   * is left to whatever later adds the view.
   */
  public static FolderItem0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderItem0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies matching LayoutParams, but attach is kept false so that the
    // attachToParent check below decides whether the view is added.
    View root = inflater.inflate(R.layout.folder_item0, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both overloads share the same lookups
    // and the same failure message.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or if a view with one of
   * these IDs is not the type of its field.
   */
  public static FolderItem0Binding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each search, so when a check breaks out of this labeled block, id
    // still holds the ID of the missing view for the code below.
    missingId: {
      id = R.id.check;
      FrameLayout check = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      AppCompatTextView emptyTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mediaCountTV;
      AppCompatTextView mediaCountTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaCountTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatImageView pin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sdCardIcon;
      AppCompatImageView sdCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdCardIcon == null) {
        break missingId;
      }

      id = R.id.tempExcludedIcon;
      AppCompatImageView tempExcludedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempExcludedIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no field of the new binding is null.
      return new FolderItem0Binding((ConstraintLayout) rootView, check, cover, coversBox, emptyTV,
          info, lock, mediaCountTV, nameTV, pin, progress, sdCardIcon, tempExcludedIcon);
    }
    // For example, if check is found but cover is absent, id equals R.id.cover here, and
    // getResourceName returns a name ending in :id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding fails here, at bind time, with the missing
    // view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
