/*
 * Maps the folder_item2 layout onto typed fields: a ConstraintLayout root and thirteen required
 * children, among them coverFrame, coversBox and the text and icon views. Inflation through either
 * inflate method, or an outside inflation passed to bind, always ends in bind. bind checks each ID
 * in turn and throws on the first absent view, so a returned binding never has a null field.
 * Callers then use the public final fields and getRoot instead of repeated findViewById calls.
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
 * Instances are created solely inside bind through the private constructor, which guarantees that
 * each field was found under the same root.
 */
public final class FolderItem2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout check;

  public final AppCompatImageView cover;

  public final FrameLayout coverFrame;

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

  /**
   * Stores the references unchecked; the null checks happen in bind before this constructor is
   * reached.
   */
  private FolderItem2Binding(ConstraintLayout rootView, FrameLayout check,
      AppCompatImageView cover, FrameLayout coverFrame,
      MaterialCardView coversBox, AppCompatTextView emptyTV,
      AppCompatTextView info, AppCompatImageView lock,
      AppCompatTextView mediaCountTV, AppCompatTextView nameTV,
      AppCompatImageView pin, ProgressBar progress,
      AppCompatImageView sdCardIcon, AppCompatImageView tempExcludedIcon) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.coverFrame = coverFrame;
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
   * Calls the full overload with a null parent and false, so the root gets no LayoutParams until
   * some container adds it.
   */
  public static FolderItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderItem2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here; the view is not added until the check
    // below.
    View root = inflater.inflate(R.layout.folder_item2, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so a
    // parent must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the lookups run the same way whichever
    // overload was used.
    return bind(root);
  }

  /**
   * Each cast assumes the layout's types: a root that is not a ConstraintLayout, or a child of a
   * different type, raises ClassCastException.
   */
  public static FolderItem2Binding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten just before each lookup, so after a break it identifies exactly the view
    // that was not found.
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

      id = R.id.coverFrame;
      FrameLayout coverFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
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

      // Reached only after all thirteen views are found.
      return new FolderItem2Binding((ConstraintLayout) rootView, check, cover, coverFrame,
          coversBox, emptyTV, info, lock, mediaCountTV, nameTV, pin, progress, sdCardIcon,
          tempExcludedIcon);
    }
    // For example, if every view up to and including coversBox resolves but emptyTV does not, id
    // is R.id.emptyTV, and the name ends in :id/emptyTV.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view, so a layout that drops one of these IDs fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
