/*
 * Turns the single-folder-selection layout into typed references to a circular progress indicator
 * and a recycler under a LinearLayoutCompat root. inflate builds the tree and bind finds both
 * children before the private constructor stores them, so a binding never holds a null view.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFolderSingleSelectionBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Only the reference is held here; nothing in this class changes the indicator's state.
   */
  public final CircularProgressIndicator progressBar;

  public final RecyclerView recycler;

  private FragmentFolderSingleSelectionBinding(LinearLayoutCompat rootView,
      CircularProgressIndicator progressBar, RecyclerView recycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentFolderSingleSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFolderSingleSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, which is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_folder_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFolderSingleSelectionBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // progressBar is searched first, so if it is missing the error names it and recycler is never
    // looked up.
    missingId: {
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentFolderSingleSelectionBinding((LinearLayoutCompat) rootView, progressBar,
          recycler);
    }
    // The name comes from the id that failed, giving a message that ends in id/progressBar or
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
