/*
 * Wraps the dialog_menu_folder layout in an object holding its root LinearLayoutCompat, a nested
 * LinearLayoutCompat and nine text views. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to the parent, then hand it to bind. bind
 * looks each required id up in turn. It returns a fully populated binding, or throws a
 * NullPointerException naming the first id that had no matching view. A caller that already has
 * the inflated view can call bind directly.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogMenuFolderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A second LinearLayoutCompat found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayoutCompat btnBox;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView exclude;

  @NonNull
  public final AppCompatTextView folderCover;

  /**
   * Named hideSHow exactly as the id R.id.hideSHow, which bind looks up under that spelling.
   */
  @NonNull
  public final AppCompatTextView hideSHow;

  @NonNull
  public final AppCompatTextView lock;

  @NonNull
  public final AppCompatTextView pin;

  @NonNull
  public final AppCompatTextView rename;

  @NonNull
  public final AppCompatTextView sort;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance is built by bind with non-null views, matching the NonNull
   * annotations on the fields.
   */
  private DialogMenuFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnBox, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView exclude, @NonNull AppCompatTextView folderCover,
      @NonNull AppCompatTextView hideSHow, @NonNull AppCompatTextView lock,
      @NonNull AppCompatTextView pin, @NonNull AppCompatTextView rename,
      @NonNull AppCompatTextView sort, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.delete = delete;
    this.exclude = exclude;
    this.folderCover = folderCover;
    this.hideSHow = hideSHow;
    this.lock = lock;
    this.pin = pin;
    this.rename = rename;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false tells the inflater not to attach; the parent only shapes the root's layout params.
    // Attaching is then done manually, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_menu_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups below decides which id is reported when more than one view is missing;
    // each failing lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnBox;
      // btnBox is checked first. If it is missing, none of the text views are looked up.
      LinearLayoutCompat btnBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exclude;
      AppCompatTextView exclude = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (exclude == null) {
        break missingId;
      }

      id = R.id.folderCover;
      AppCompatTextView folderCover = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (folderCover == null) {
        break missingId;
      }

      id = R.id.hideSHow;
      AppCompatTextView hideSHow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideSHow == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatTextView lock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.pin;
      AppCompatTextView pin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.rename;
      AppCompatTextView rename = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.sort;
      AppCompatTextView sort = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new DialogMenuFolderBinding((LinearLayoutCompat) rootView, btnBox, delete, exclude,
          folderCover, hideSHow, lock, pin, rename, sort, title);
    }
    // Example: with btnBox, delete and exclude present but folderCover absent, id is
    // R.id.folderCover. The thrown message ends with the package:id/folderCover resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
