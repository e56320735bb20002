/*
 * Wraps one inflated folder_scan_item layout, whose root is a ConstraintLayout, and holds typed
 * references to ten of its children. The inflate methods inflate the layout, add it to a parent
 * only on request, and pass the root to bind. bind looks up each child by id in a fixed order and
 * returns a fully filled object. If a lookup fails, it throws and names the first id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FolderScanItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled in bind by casting the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the id of the same name. Since only bind constructs
   * instances and it rejects null lookups, none of these fields is null.
   */
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FrameLayout div;

  @NonNull
  public final AppCompatImageView folder;

  @NonNull
  public final MaterialTextView folderCount;

  @NonNull
  public final LinearLayoutCompat innerBox;

  @NonNull
  public final MaterialTextView mediaCount;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView size;

  /**
   * Private so that every instance passes through bind's checks; it only stores the given views.
   */
  private FolderScanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull MaterialCheckBox checkbox,
      @NonNull FrameLayout div, @NonNull AppCompatImageView folder,
      @NonNull MaterialTextView folderCount, @NonNull LinearLayoutCompat innerBox,
      @NonNull MaterialTextView mediaCount, @NonNull AppCompatTextView name,
      @NonNull ProgressBar progress, @NonNull MaterialTextView size) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.div = div;
    this.folder = folder;
    this.folderCount = folderCount;
    this.innerBox = innerBox;
    this.mediaCount = mediaCount;
    this.name = name;
    this.progress = progress;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and the inflater
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.folder_scan_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderScanItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a failed lookup it still holds that view's id for
    // the message below.
    int id;
    // Breaking out of this labelled block bypasses the constructor and reaches the throw; success
    // exits only by the return at its end.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.div;
      FrameLayout div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        break missingId;
      }

      id = R.id.folder;
      AppCompatImageView folder = ViewBindings.findChildViewById(rootView, R.id.folder);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folderCount;
      MaterialTextView folderCount = ViewBindings.findChildViewById(rootView, R.id.folderCount);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.innerBox;
      LinearLayoutCompat innerBox = ViewBindings.findChildViewById(rootView, R.id.innerBox);
      if (innerBox == null) {
        break missingId;
      }

      id = R.id.mediaCount;
      MaterialTextView mediaCount = ViewBindings.findChildViewById(rootView, R.id.mediaCount);
      if (mediaCount == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      MaterialTextView size = ViewBindings.findChildViewById(rootView, R.id.size);
      if (size == null) {
        break missingId;
      }

      // Runs only when all ten views were found; a root that is not a ConstraintLayout then fails
      // this cast with ClassCastException.
      return new FolderScanItemBinding((ConstraintLayout) rootView, arrow, checkbox, div, folder,
          folderCount, innerBox, mediaCount, name, progress, size);
    }
    // Builds the full package:id/entry name, so a missing size view gives a message ending in
    // ":id/size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
