/*
 * Gives typed access to the filter_controller_duotone layout: a FrameLayout root and two
 * MaterialCardView children. bind resolves firstColor, then secondColor, by ID, and either inflate
 * overload ends in bind after building the view tree.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FilterControllerDuotoneBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Alias of the root view, taken from rootView by cast, not by lookup.
   */
  public final FrameLayout duoToneBox;

  public final MaterialCardView firstColor;

  public final MaterialCardView secondColor;

  private FilterControllerDuotoneBinding(FrameLayout rootView,
      FrameLayout duoToneBox, MaterialCardView firstColor,
      MaterialCardView secondColor) {
    this.rootView = rootView;
    this.duoToneBox = duoToneBox;
    this.firstColor = firstColor;
    this.secondColor = secondColor;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FilterControllerDuotoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterControllerDuotoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and added to parent only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_controller_duotone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterControllerDuotoneBinding bind(View rootView) {
    int id;
    missingId: {
      FrameLayout duoToneBox = (FrameLayout) rootView;

      // If firstColor is missing, the error names firstColor even when secondColor is also absent,
      // because id moves on only after a successful lookup.
      id = R.id.firstColor;
      MaterialCardView firstColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (firstColor == null) {
        break missingId;
      }

      id = R.id.secondColor;
      MaterialCardView secondColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (secondColor == null) {
        break missingId;
      }

      return new FilterControllerDuotoneBinding((FrameLayout) rootView, duoToneBox, firstColor,
          secondColor);
    }
    // Turns the int left in id into its resource name. For example, when only the second card is
    // absent, the message ends with a name of the form package:id/secondColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
