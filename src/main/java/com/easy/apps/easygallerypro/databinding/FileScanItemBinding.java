/*
 * Binds the file_scan_item layout, a ConstraintLayout row, to eight required child views: two
 * image views, a FrameLayout, four text views and a ProgressBar. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind, and both paths end in bind. bind
 * resolves every child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Once built, the fields are final and point into the same view tree that
 * getRoot returns.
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
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FileScanItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; every public field below is a descendant found by
   * ID, not the root itself.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView arrow;

  public final FrameLayout div;

  public final AppCompatImageView folder;

  public final MaterialTextView folderCount;

  public final MaterialTextView mediaCount;

  public final AppCompatTextView name;

  public final ProgressBar progress;

  public final MaterialTextView size;

  private FileScanItemBinding(ConstraintLayout rootView, AppCompatImageView arrow,
      FrameLayout div, AppCompatImageView folder,
      MaterialTextView folderCount, MaterialTextView mediaCount,
      AppCompatTextView name, ProgressBar progress,
      MaterialTextView size) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.div = div;
    this.folder = folder;
    this.folderCount = folderCount;
    this.mediaCount = mediaCount;
    this.name = name;
    this.progress = progress;
    this.size = size;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FileScanItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileScanItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes only layout params. A true attachToParent
    // then adds the row through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FileScanItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that came back null. When
    // all eight views are present, the block returns before the message code runs.
    missingId: {
      // Order matters for reporting: arrow, div, folder, folderCount, mediaCount, name, progress,
      // size. A layout lacking both name and size therefore reports name.
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.div;
      FrameLayout div = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.folder;
      AppCompatImageView folder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folderCount;
      MaterialTextView folderCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.mediaCount;
      MaterialTextView mediaCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaCount == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      MaterialTextView size = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root cast happens last, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FileScanItemBinding((ConstraintLayout) rootView, arrow, div, folder, folderCount,
          mediaCount, name, progress, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
