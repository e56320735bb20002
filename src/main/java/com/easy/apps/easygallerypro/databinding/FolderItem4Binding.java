/*
 * Wraps one inflated folder_item4 layout and holds typed references to fourteen of its child
 * views, so callers reach them without repeated lookups. Either inflate method inflates the
 * layout, adds it to a parent only if asked, and passes the root to bind. bind can also be called
 * directly on a view inflated elsewhere. It looks up each child by id in a fixed order and builds
 * the object through the private constructor only when all are found; otherwise it throws, naming
 * the first missing id.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FolderItem4Binding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind fills it by casting the view
   * it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child whose id has the same name. bind is the only caller of the
   * constructor and stops at any null lookup, so none of these fields is null on a built object.
   */
  @NonNull
  public final FrameLayout check;

  @NonNull
  public final LinearLayoutCompat contentBox;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView coverFrame;

  @NonNull
  public final MaterialCardView coversBox;

  @NonNull
  public final AppCompatTextView emptyTV;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatTextView mediaCountTV;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView sdCardIcon;

  @NonNull
  public final AppCompatImageView tempExcludedIcon;

  /**
   * Private, so every instance comes from bind and has passed its null checks; it only stores the
   * arguments as given and does no lookups itself.
   */
  private FolderItem4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout check,
      @NonNull LinearLayoutCompat contentBox, @NonNull AppCompatImageView cover,
      @NonNull MaterialCardView coverFrame, @NonNull MaterialCardView coversBox,
      @NonNull AppCompatTextView emptyTV, @NonNull AppCompatTextView info,
      @NonNull AppCompatImageView lock, @NonNull AppCompatTextView mediaCountTV,
      @NonNull AppCompatTextView nameTV, @NonNull AppCompatImageView pin,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView sdCardIcon,
      @NonNull AppCompatImageView tempExcludedIcon) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment set to false lets the inflater build layout params from the
    // parent without adding the view. It also makes inflate return the layout's own root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.folder_item4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItem4Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control breaks out of the block, id
    // names exactly the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; success leaves only by the return at the block's end.
    missingId: {
      id = R.id.check;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which the check below turns into a break.
      FrameLayout check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.contentBox;
      LinearLayoutCompat contentBox = ViewBindings.findChildViewById(rootView, R.id.contentBox);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverFrame;
      MaterialCardView coverFrame = ViewBindings.findChildViewById(rootView, R.id.coverFrame);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = ViewBindings.findChildViewById(rootView, R.id.coversBox);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      AppCompatTextView emptyTV = ViewBindings.findChildViewById(rootView, R.id.emptyTV);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mediaCountTV;
      AppCompatTextView mediaCountTV = ViewBindings.findChildViewById(rootView, R.id.mediaCountTV);
      if (mediaCountTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatImageView pin = ViewBindings.findChildViewById(rootView, R.id.pin);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sdCardIcon;
      AppCompatImageView sdCardIcon = ViewBindings.findChildViewById(rootView, R.id.sdCardIcon);
      if (sdCardIcon == null) {
        break missingId;
      }

      id = R.id.tempExcludedIcon;
      AppCompatImageView tempExcludedIcon = ViewBindings.findChildViewById(rootView, R.id.tempExcludedIcon);
      if (tempExcludedIcon == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout, but because it runs last, a missing child is always reported
      // first.
      return new FolderItem4Binding((FrameLayout) rootView, check, contentBox, cover, coverFrame,
          coversBox, emptyTV, info, lock, mediaCountTV, nameTV, pin, progress, sdCardIcon,
          tempExcludedIcon);
    }
    // getResourceName gives the full package:type/entry name, so a missing cover view yields a
    // message ending in ":id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
