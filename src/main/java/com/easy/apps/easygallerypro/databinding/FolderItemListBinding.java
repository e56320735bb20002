/*
 * Wraps one inflated folder_item_list layout, whose root is a RelativeLayout, and holds typed
 * references to its child views. inflate inflates the layout, adds it to a parent only if asked,
 * and hands the root to bind, which can also bind a view inflated elsewhere. bind looks up
 * thirteen children by id in a fixed order and uses the root itself as contentBox. It then either
 * returns a fully filled object or throws, naming the first id it could not find.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FolderItemListBinding implements ViewBinding {
  /**
   * The same object as contentBox, so getRoot and contentBox return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public child field except contentBox is found by the id of the same name. bind stops at
   * any null result, so none of them is null after construction.
   */
  @NonNull
  public final FrameLayout check;

  /**
   * Not looked up by id; bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView coversBox;

  @NonNull
  public final AppCompatTextView dateAndSize;

  @NonNull
  public final AppCompatTextView emptyTV;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView path;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final AppCompatImageView sdCardIcon;

  @NonNull
  public final AppCompatImageView tempExcludedIcon;

  @NonNull
  public final LinearLayoutCompat textBox;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after all of its checks pass; it stores the
   * arguments unchanged.
   */
  private FolderItemListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout check,
      @NonNull RelativeLayout contentBox, @NonNull AppCompatImageView cover,
      @NonNull MaterialCardView coversBox, @NonNull AppCompatTextView dateAndSize,
      @NonNull AppCompatTextView emptyTV, @NonNull AppCompatImageView lock,
      @NonNull AppCompatImageView menu, @NonNull AppCompatTextView path,
      @NonNull AppCompatImageView pin, @NonNull AppCompatImageView sdCardIcon,
      @NonNull AppCompatImageView tempExcludedIcon, @NonNull LinearLayoutCompat textBox,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.contentBox = contentBox;
    this.cover = cover;
    this.coversBox = coversBox;
    this.dateAndSize = dateAndSize;
    this.emptyTV = emptyTV;
    this.lock = lock;
    this.menu = menu;
    this.path = path;
    this.pin = pin;
    this.sdCardIcon = sdCardIcon;
    this.tempExcludedIcon = tempExcludedIcon;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachment is false here. That makes the
    // inflater return the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.folder_item_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path below reports the id of the lookup that
    // failed.
    int id;
    // A break from this labelled block skips construction and lands on the throw below; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.check;
      FrameLayout check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        break missingId;
      }

      // The root layout itself serves as the content box.
      RelativeLayout contentBox = (RelativeLayout) rootView;

      // The contentBox cast above runs before this lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException before any later child is checked, although a
      // missing check view is still reported first.
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = ViewBindings.findChildViewById(rootView, R.id.coversBox);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.dateAndSize;
      AppCompatTextView dateAndSize = ViewBindings.findChildViewById(rootView, R.id.dateAndSize);
      if (dateAndSize == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      AppCompatTextView emptyTV = ViewBindings.findChildViewById(rootView, R.id.emptyTV);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        break missingId;
      }

      id = R.id.path;
      AppCompatTextView path = ViewBindings.findChildViewById(rootView, R.id.path);
      if (path == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatImageView pin = ViewBindings.findChildViewById(rootView, R.id.pin);
      if (pin == null) {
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

      id = R.id.textBox;
      LinearLayoutCompat textBox = ViewBindings.findChildViewById(rootView, R.id.textBox);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; the root is cast again here, this
      // time for the rootView field.
      return new FolderItemListBinding((RelativeLayout) rootView, check, contentBox, cover,
          coversBox, dateAndSize, emptyTV, lock, menu, path, pin, sdCardIcon, tempExcludedIcon,
          textBox, title);
    }
    // The full resource name has the form package:id/entry. For example, a missing title view
    // yields a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
