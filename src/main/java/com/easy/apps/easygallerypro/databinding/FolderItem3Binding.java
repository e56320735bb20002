/*
 * Wraps the folder_item3 layout, a ConstraintLayout root with fourteen required children,
 * including a LinearLayoutCompat named contentBox alongside coverFrame and coversBox. Both inflate
 * methods create the tree, attach it only if asked, and finish in bind. bind may also receive a
 * root inflated elsewhere. bind resolves the children in a fixed order and throws on the first one
 * absent, so any binding it returns has all fourteen fields set. The root and children stay
 * reachable through final fields and getRoot for as long as the binding is kept.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, bind is the only way to obtain an instance, and every field
 * is a view found under one root.
 */
public final class FolderItem3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout check;

  public final LinearLayoutCompat contentBox;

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
   * The parameters are taken in the same order in which bind looks the views up; no null checks
   * are made here, because bind has already made them.
   */
  private FolderItem3Binding(ConstraintLayout rootView, FrameLayout check,
      LinearLayoutCompat contentBox, AppCompatImageView cover,
      FrameLayout coverFrame, MaterialCardView coversBox,
      AppCompatTextView emptyTV, AppCompatTextView info,
      AppCompatImageView lock, AppCompatTextView mediaCountTV,
      AppCompatTextView nameTV, AppCompatImageView pin,
      ProgressBar progress, AppCompatImageView sdCardIcon,
      AppCompatImageView tempExcludedIcon) {
    this.rootView = rootView;
    this.check = check;
    this.contentBox = contentBox;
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
   * With a null parent and no attach, the root's layout_ attributes do not become LayoutParams
   * until a container adds the view.
   */
  public static FolderItem3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderItem3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root LayoutParams suited to that
    // parent while leaving it detached.
    View root = inflater.inflate(R.layout.folder_item3, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel into bind, so the required-view checks apply no matter how the tree
    // was created.
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child whose type differs from its field, causes a
   * ClassCastException instead of the missing-view error.
   */
  public static FolderItem3Binding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every check breaks out of this labeled block on null, skipping the return; id keeps the
    // value of the failed lookup for the message below.
    missingId: {
      id = R.id.check;
      FrameLayout check = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // contentBox is checked second, so if both it and a later view are absent, only contentBox
      // is reported.
      id = R.id.contentBox;
      LinearLayoutCompat contentBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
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

      // Reached only when all fourteen lookups have succeeded.
      return new FolderItem3Binding((ConstraintLayout) rootView, check, contentBox, cover, coverFrame,
          coversBox, emptyTV, info, lock, mediaCountTV, nameTV, pin, progress, sdCardIcon,
          tempExcludedIcon);
    }
    // For example, if check resolves but contentBox does not, id is R.id.contentBox here, and
    // getResourceName returns a name ending in :id/contentBox.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view named, so no caller receives a binding with a null
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
