/*
 * Binds the filter_controller_scaling layout, a LinearLayoutCompat row holding a reset image, a
 * seek bar and a value text. bind looks up the three children by ID in that order and, if all
 * exist, casts the root and builds the binding. Otherwise it throws with the missing ID's resource
 * name. The inflate overloads only create the view tree before handing it to bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FilterControllerScalingBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, with no public alias field.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView reset;

  public final AppCompatSeekBar seek;

  public final AppCompatTextView value;

  private FilterControllerScalingBinding(LinearLayoutCompat rootView,
      AppCompatImageView reset, AppCompatSeekBar seek,
      AppCompatTextView value) {
    this.rootView = rootView;
    this.reset = reset;
    this.seek = seek;
    this.value = value;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FilterControllerScalingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterControllerScalingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params while leaving
    // attachment to the caller's flag.
    View root = inflater.inflate(R.layout.filter_controller_scaling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterControllerScalingBinding bind(View rootView) {
    int id;
    // The labelled block lets each null check jump straight to the error path, while id records
    // which lookup failed.
    missingId: {
      id = R.id.reset;
      AppCompatImageView reset = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seek;
      AppCompatSeekBar seek = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new FilterControllerScalingBinding((LinearLayoutCompat) rootView, reset, seek, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
