/*
 * Binds the views of page_collection_fragment, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate builds the tree and passes the root to bind. bind finds ten children by id,
 * takes the root itself as the swipeRefreshLayout field, and constructs the binding only when all
 * lookups succeed. As a result, rootView and swipeRefreshLayout refer to the same object,
 * reachable both through getRoot and through the public field.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PageCollectionFragmentBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final AppCompatTextView bubbleText;

  public final MaterialCardView bubbleTextBox;

  public final ConstraintLayout emptyFav;

  public final TextView emptyText;

  public final ConstraintLayout emptyTrash;

  public final AppCompatImageView favEmptyIc;

  public final MaterialTextView infoLongPressToDrag;

  /**
   * A DragDropSwipeRecyclerView rather than a plain RecyclerView; bind casts the found view to
   * this type, so the layout must declare it as one.
   */
  public final DragDropSwipeRecyclerView recycler;

  public final LinearLayoutCompat scrollbar;

  /**
   * Same object as rootView, not a child view, so no null check applies to it.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatImageView trashEmptyIc;

  /**
   * Private: bind is the only caller, and it passes the root twice, once as rootView and once as
   * swipeRefreshLayout.
   */
  private PageCollectionFragmentBinding(SwipeRefreshLayout rootView,
      AppCompatTextView bubbleText, MaterialCardView bubbleTextBox,
      ConstraintLayout emptyFav, TextView emptyText,
      ConstraintLayout emptyTrash, AppCompatImageView favEmptyIc,
      MaterialTextView infoLongPressToDrag, DragDropSwipeRecyclerView recycler,
      LinearLayoutCompat scrollbar, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatImageView trashEmptyIc) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.bubbleTextBox = bubbleTextBox;
    this.emptyFav = emptyFav;
    this.emptyText = emptyText;
    this.emptyTrash = emptyTrash;
    this.favEmptyIc = favEmptyIc;
    this.infoLongPressToDrag = infoLongPressToDrag;
    this.recycler = recycler;
    this.scrollbar = scrollbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trashEmptyIc = trashEmptyIc;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the caller must add the root and give it layout parameters.
   */
  public static PageCollectionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PageCollectionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the SwipeRefreshLayout itself, which bind
    // needs; with true it would return the parent. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so breaking out of the labeled block leaves it on the first
   * child that was not found.
   */
  public static PageCollectionFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bubbleText;
      AppCompatTextView bubbleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.bubbleTextBox;
      MaterialCardView bubbleTextBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextBox == null) {
        break missingId;
      }

      id = R.id.emptyFav;
      ConstraintLayout emptyFav = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyFav == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTrash;
      ConstraintLayout emptyTrash = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyTrash == null) {
        break missingId;
      }

      id = R.id.favEmptyIc;
      AppCompatImageView favEmptyIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favEmptyIc == null) {
        break missingId;
      }

      id = R.id.infoLongPressToDrag;
      MaterialTextView infoLongPressToDrag = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoLongPressToDrag == null) {
        break missingId;
      }

      id = R.id.recycler;
      DragDropSwipeRecyclerView recycler = (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      LinearLayoutCompat scrollbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below the
      // root and cannot return the root itself. A root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.trashEmptyIc;
      AppCompatImageView trashEmptyIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trashEmptyIc == null) {
        break missingId;
      }

      return new PageCollectionFragmentBinding((SwipeRefreshLayout) rootView, bubbleText,
          bubbleTextBox, emptyFav, emptyText, emptyTrash, favEmptyIc, infoLongPressToDrag, recycler,
          scrollbar, swipeRefreshLayout, trashEmptyIc);
    }
    // Example: if emptyTrash is missing, id is R.id.emptyTrash and the message names that
    // resource. favEmptyIc and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
