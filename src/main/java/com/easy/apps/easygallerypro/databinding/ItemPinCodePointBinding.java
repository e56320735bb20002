/*
 * Wraps the pin-code point item, whose root is itself an AppCompatImageView; bind stores that one
 * view both as the root and as the point field.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPinCodePointBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView, so changes made through point and getRoot affect one
   * view.
   */
  public final AppCompatImageView point;

  private ItemPinCodePointBinding(AppCompatImageView rootView,
      AppCompatImageView point) {
    this.rootView = rootView;
    this.point = point;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static ItemPinCodePointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPinCodePointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the image view itself, which is attached below only
    // on request.
    View root = inflater.inflate(R.layout.item_pin_code_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPinCodePointBinding bind(View rootView) {
    // A cast of null succeeds in Java, so this check keeps both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup runs; the root is reused, and a root that is not an AppCompatImageView
    // throws ClassCastException here.
    AppCompatImageView point = (AppCompatImageView) rootView;

    return new ItemPinCodePointBinding((AppCompatImageView) rootView, point);
  }
}
