/*
 * Holds typed references to the views of the search_layout layout: a search text field and a tags
 * image under a RelativeLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind requires both children and throws naming the first one it cannot find. A returned
 * binding has both fields set for its whole life.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView tags;

  private SearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView tags) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.tags = tags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only lends layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // searchEditText is checked before tags, so if both are absent the message names
    // searchEditText.
    missingId: {
      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tags;
      AppCompatImageView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a RelativeLayout.
      return new SearchLayoutBinding((RelativeLayout) rootView, searchEditText, tags);
    }
    // getResourceName gives the readable resource name of the id left set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
