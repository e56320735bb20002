/*
 * Wraps the filter item layout: bind finds the single image child under a FrameLayout root and the
 * private constructor stores it with the root, so a binding never holds a null image.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView image;

  private ItemFilterBinding(FrameLayout rootView, AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the item root, not the parent, is returned to bind; attachment happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterBinding bind(View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    // With one lookup, the labelled block has a single exit, and a missing image yields a message
    // ending in id/image.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout and the child an AppCompatImageView, or a cast throws
      // ClassCastException.
      return new ItemFilterBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
