/*
 * Holds typed references to the views of the page_fragment layout, whose root is a
 * SwipeRefreshLayout wrapping a RecyclerView, a scrollbar with a bubble text box, and the
 * empty-state views. Both inflate overloads inflate that layout and pass its root to bind. bind
 * checks every required child in a fixed order and builds the binding only when all are found.
 * Otherwise it throws with the resource name of the first missing id. The fields are final, so a
 * binding always reflects the view tree it was built from, and swipeRefreshLayout is the same
 * object as the root.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView bubbleText;

  @NonNull
  public final MaterialCardView bubbleTextBox;

  @NonNull
  public final AppCompatImageView collectionEmptyIc;

  @NonNull
  public final AppCompatTextView collectionEmptyText;

  @NonNull
  public final ConstraintLayout emptyCollection;

  @NonNull
  public final ConstraintLayout emptyFav;

  /**
   * Declared as a plain TextView, so bind's lookup of emptyText only has to return some TextView,
   * not an AppCompat subclass.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout emptyTrash;

  @NonNull
  public final AppCompatImageView favEmptyIc;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat scrollbar;

  /**
   * This is the same object as rootView, because bind casts the root view for both instead of
   * finding a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView trashEmptyIc;

  private PageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView bubbleText, @NonNull MaterialCardView bubbleTextBox,
      @NonNull AppCompatImageView collectionEmptyIc,
      @NonNull AppCompatTextView collectionEmptyText,
      @NonNull ConstraintLayout emptyCollection, @NonNull ConstraintLayout emptyFav,
      @NonNull TextView emptyText, @NonNull ConstraintLayout emptyTrash,
      @NonNull AppCompatImageView favEmptyIc, @NonNull RecyclerView recycler,
      @NonNull LinearLayoutCompat scrollbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatImageView trashEmptyIc) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.bubbleTextBox = bubbleTextBox;
    this.collectionEmptyIc = collectionEmptyIc;
    this.collectionEmptyText = collectionEmptyText;
    this.emptyCollection = emptyCollection;
    this.emptyFav = emptyFav;
    this.emptyText = emptyText;
    this.emptyTrash = emptyTrash;
    this.favEmptyIc = favEmptyIc;
    this.recycler = recycler;
    this.scrollbar = scrollbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trashEmptyIc = trashEmptyIc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params;
    // attaching happens separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order bubbleText, bubbleTextBox, collectionEmptyIc, and so on down to
    // trashEmptyIc. The id is stored before each lookup, so a break leaves id naming the first
    // view not found; if emptyFav and scrollbar are both absent, only emptyFav is reported.
    missingId: {
      id = R.id.bubbleText;
      AppCompatTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.bubbleTextBox;
      MaterialCardView bubbleTextBox = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextBox == null) {
        break missingId;
      }

      id = R.id.collectionEmptyIc;
      AppCompatImageView collectionEmptyIc = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyIc == null) {
        break missingId;
      }

      id = R.id.collectionEmptyText;
      AppCompatTextView collectionEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyText == null) {
        break missingId;
      }

      id = R.id.emptyCollection;
      ConstraintLayout emptyCollection = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollection == null) {
        break missingId;
      }

      id = R.id.emptyFav;
      ConstraintLayout emptyFav = ViewBindings.findChildViewById(rootView, id);
      if (emptyFav == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTrash;
      ConstraintLayout emptyTrash = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrash == null) {
        break missingId;
      }

      id = R.id.favEmptyIc;
      AppCompatImageView favEmptyIc = ViewBindings.findChildViewById(rootView, id);
      if (favEmptyIc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      LinearLayoutCompat scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      // This cast comes after the scrollbar check but before the trashEmptyIc check. A root that
      // is not a SwipeRefreshLayout therefore throws ClassCastException here, even when
      // trashEmptyIc is also absent.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.trashEmptyIc;
      AppCompatImageView trashEmptyIc = ViewBindings.findChildViewById(rootView, id);
      if (trashEmptyIc == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and swipeRefreshLayout refer to the same
      // instance.
      return new PageFragmentBinding((SwipeRefreshLayout) rootView, bubbleText, bubbleTextBox,
          collectionEmptyIc, collectionEmptyText, emptyCollection, emptyFav, emptyText, emptyTrash,
          favEmptyIc, recycler, scrollbar, swipeRefreshLayout, trashEmptyIc);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
