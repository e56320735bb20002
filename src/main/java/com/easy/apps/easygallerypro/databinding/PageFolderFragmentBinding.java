/*
 * Holds typed references to the views of the page_folder_fragment layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up the app bar, the drag hint text, the drag-drop recycler and the search field by id, and
 * stops at the first one that is absent. The fields are final and set once in the constructor, and
 * getRoot returns the same object that swipeRefreshLayout holds.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easy.apps.easygallerypro.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PageFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView infoLongPressToDrag;

  @NonNull
  public final DragDropSwipeRecyclerView recycler;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * This is the same object as rootView, because bind casts the root view for both, not a separate
   * nested refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PageFolderFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView infoLongPressToDrag, @NonNull DragDropSwipeRecyclerView recycler,
      @NonNull AppCompatEditText searchEditText, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.infoLongPressToDrag = infoLongPressToDrag;
    this.recycler = recycler;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params here;
    // attaching happens separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.page_folder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFolderFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found; with appBar and recycler both absent, only appBar is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.infoLongPressToDrag;
      MaterialTextView infoLongPressToDrag = ViewBindings.findChildViewById(rootView, id);
      if (infoLongPressToDrag == null) {
        break missingId;
      }

      id = R.id.recycler;
      DragDropSwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PageFolderFragmentBinding((SwipeRefreshLayout) rootView, appBar,
          infoLongPressToDrag, recycler, searchEditText, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
