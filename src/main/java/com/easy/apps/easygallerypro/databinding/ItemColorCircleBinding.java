/*
 * Wraps the color-circle item layout, whose FrameLayout root is the only view held; no child
 * lookups run, so binding fails only on a null or wrongly typed root.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColorCircleBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemColorCircleBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemColorCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColorCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the item root itself, which is attached below only
    // on request.
    View root = inflater.inflate(R.layout.item_color_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorCircleBinding bind(View rootView) {
    // A cast of null succeeds in Java, so this check keeps a binding with a null root from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemColorCircleBinding((FrameLayout) rootView);
  }
}
