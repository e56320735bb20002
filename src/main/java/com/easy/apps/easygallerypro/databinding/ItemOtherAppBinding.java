/*
 * Turns the other-app item layout into typed references to an icon and two text views under a
 * ConstraintLayout root. inflate builds the tree, bind finds all three children by id, and the
 * private constructor stores them in final fields, so a binding exists only when every child was
 * found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemOtherAppBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView name;

  public final AppCompatTextView subtitle;

  /**
   * Private so instances come only from bind, which passes only non-null views.
   */
  private ItemOtherAppBinding(ConstraintLayout rootView, AppCompatImageView icon,
      AppCompatTextView name, AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOtherAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOtherAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout root is returned for bind and is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOtherAppBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run icon, name, subtitle; if name and subtitle are both missing, the error names
    // name.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOtherAppBinding((ConstraintLayout) rootView, icon, name, subtitle);
    }
    // id holds the id of the failed lookup, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
