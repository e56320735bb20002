/*
 * Binds the color-items layout, a HorizontalScrollView root holding a LinearLayoutCompat frame.
 * inflate creates the views and hands them to bind, which checks the frame by id and reuses the
 * root itself as colorScroll, so colorFrame is the only view that can be reported missing.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutColorItemsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayoutCompat colorFrame;

  /**
   * Same object that getRoot returns; it is the root, not a looked-up child.
   */
  @NonNull
  public final HorizontalScrollView colorScroll;

  private LayoutColorItemsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayoutCompat colorFrame, @NonNull HorizontalScrollView colorScroll) {
    this.rootView = rootView;
    this.colorFrame = colorFrame;
    this.colorScroll = colorScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_color_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorItemsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.colorFrame;
      LinearLayoutCompat colorFrame = ViewBindings.findChildViewById(rootView, id);
      if (colorFrame == null) {
        break missingId;
      }

      // No lookup is done here because colorScroll is the root view; if the root is not a
      // HorizontalScrollView, this cast throws ClassCastException before the constructor runs.
      HorizontalScrollView colorScroll = (HorizontalScrollView) rootView;

      return new LayoutColorItemsBinding((HorizontalScrollView) rootView, colorFrame, colorScroll);
    }
    // Reached only when colorFrame is absent, so the message always ends in id/colorFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
