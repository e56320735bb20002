/*
 * Turns the folder-selection layout into typed references to two checkboxes and a recycler under a
 * LinearLayoutCompat root. inflate builds the tree, bind finds the three children, and the private
 * constructor stores them in final fields, so a binding exists only when all three were found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFolderSelectionBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final MaterialCheckBox nestedFolders;

  public final RecyclerView recycler;

  public final MaterialCheckBox selectAll;

  private FragmentFolderSelectionBinding(LinearLayoutCompat rootView,
      MaterialCheckBox nestedFolders, RecyclerView recycler,
      MaterialCheckBox selectAll) {
    this.rootView = rootView;
    this.nestedFolders = nestedFolders;
    this.recycler = recycler;
    this.selectAll = selectAll;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() itself.
   */
  public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFolderSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so attachment happens below and the inflater returns the layout's own root
    // for bind.
    View root = inflater.inflate(R.layout.fragment_folder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFolderSelectionBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order nestedFolders, recycler, selectAll, so if the last two are both
    // missing, the error names recycler and selectAll is never searched.
    missingId: {
      id = R.id.nestedFolders;
      MaterialCheckBox nestedFolders = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (nestedFolders == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.selectAll;
      MaterialCheckBox selectAll = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayoutCompat top view; any other type throws
      // ClassCastException.
      return new FragmentFolderSelectionBinding((LinearLayoutCompat) rootView, nestedFolders,
          recycler, selectAll);
    }
    // id still holds the failed lookup's id here, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
