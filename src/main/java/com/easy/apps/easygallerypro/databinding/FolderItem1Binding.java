/*
 * Binds the folder_item1 layout, a ConstraintLayout root with thirteen required children,
 * including the coverFrame container around the cover image. Callers either inflate through one of
 * the two inflate methods or pass an existing root to bind; the inflate methods end in bind as
 * well. bind looks up each child in a fixed order and throws as soon as one is absent. On success,
 * the object holds final references to the root and all children for the life of the binding.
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
 * Only bind can construct this class, because the constructor is private, so a live instance
 * always has every child view present.
 */
public final class FolderItem1Binding implements ViewBinding {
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
   * The arguments are stored without checks, because bind rejects any null before it calls this
   * constructor.
   */
  private FolderItem1Binding(ConstraintLayout rootView, FrameLayout check,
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
   * Delegates with no parent and no attach, so the root's own layout_ parameters are not resolved
   * until a parent adds the view.
   */
  public static FolderItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it generate compatible LayoutParams, while passing false
    // keeps the adding of the view under the control of attachToParent.
    View root = inflater.inflate(R.layout.folder_item1, parent, false);
    // Requires a non-null parent in this case, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A ClassCastException results if rootView is not a ConstraintLayout, or if a found child is not
   * the declared type of its field.
   */
  public static FolderItem1Binding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left at the lookup that failed.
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

      // Because the lookups run in this order, only the first absent ID is reported when several
      // are missing.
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

      // Runs only when all thirteen lookups have found their views.
      return new FolderItem1Binding((ConstraintLayout) rootView, check, cover, coverFrame,
          coversBox, emptyTV, info, lock, mediaCountTV, nameTV, pin, progress, sdCardIcon,
          tempExcludedIcon);
    }
    // For example, if check and cover resolve but coverFrame does not, id is R.id.coverFrame here,
    // and the name ends in :id/coverFrame.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately, naming the view that the layout lacks, instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
