/*
 * Binds the filter_controller_highlight layout, a FrameLayout holding two AppCompatSeekBar
 * children found by the IDs black and white. The inflate overloads build the tree and call bind,
 * which returns the binding or throws when a seek bar is missing.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FilterControllerHighlightBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatSeekBar black;

  /**
   * Same object as rootView; bind casts it from the root between the two seek bar lookups.
   */
  public final FrameLayout duoToneBox;

  public final AppCompatSeekBar white;

  private FilterControllerHighlightBinding(FrameLayout rootView,
      AppCompatSeekBar black, FrameLayout duoToneBox,
      AppCompatSeekBar white) {
    this.rootView = rootView;
    this.black = black;
    this.duoToneBox = duoToneBox;
    this.white = white;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FilterControllerHighlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterControllerHighlightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent's layout params apply. addView handles
    // attachToParent and fails if parent is null.
    View root = inflater.inflate(R.layout.filter_controller_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterControllerHighlightBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.black;
      AppCompatSeekBar black = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      // The root cast sits between the two lookups and leaves id unchanged, so a failure after it
      // still reports white.
      FrameLayout duoToneBox = (FrameLayout) rootView;

      id = R.id.white;
      AppCompatSeekBar white = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      return new FilterControllerHighlightBinding((FrameLayout) rootView, black, duoToneBox, white);
    }
    // Only reached by a break, so id is black or white here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
