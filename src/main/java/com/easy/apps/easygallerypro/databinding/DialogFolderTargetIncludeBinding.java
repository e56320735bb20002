/*
 * Binds the LinearLayoutCompat root of the dialog_folder_target_include layout and five child
 * views, among them a RecyclerView and two check boxes, to final fields. Callers get a binding
 * from inflate, which inflates the layout and may attach it to a parent, or from bind on an
 * existing root. bind looks up each id in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogFolderTargetIncludeBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView confirm;

  @NonNull
  public final MaterialCheckBox nestedFolders;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; that is left to the
   * caller or the layout.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * selectAll and nestedFolders are separate check boxes with no listeners attached here, so any
   * link between them, or to the list's items, is up to the caller.
   */
  @NonNull
  public final MaterialCheckBox selectAll;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private DialogFolderTargetIncludeBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView confirm,
      @NonNull MaterialCheckBox nestedFolders, @NonNull RecyclerView recycler,
      @NonNull MaterialCheckBox selectAll, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.nestedFolders = nestedFolders;
    this.recycler = recycler;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderTargetIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned; when attachToParent is true, a
   * non-null parent receives the root through addView.
   */
  @NonNull
  public static DialogFolderTargetIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_folder_target_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderTargetIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirm;
      androidx.appcompat.widget.AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.nestedFolders;
      MaterialCheckBox nestedFolders = ViewBindings.findChildViewById(rootView, id);
      if (nestedFolders == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selectAll;
      MaterialCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type is
      // reported as ClassCastException, not as a missing id.
      return new DialogFolderTargetIncludeBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          confirm, nestedFolders, recycler, selectAll, toolbar);
    }
    // Reached only through a break; id holds the failed lookup, such as R.id.recycler if the list
    // were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
