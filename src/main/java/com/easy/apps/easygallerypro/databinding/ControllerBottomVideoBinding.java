/*
 * Binds the controller_bottom_video layout and exposes its ten required child views: two nested
 * ConstraintLayouts, two TextViews, five image views and a Material Slider. The inflate overloads
 * create the view tree and pass its root to bind. bind checks each child in turn and either builds
 * the binding or throws an exception naming the missing id.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControllerBottomVideoBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id as a child, so this is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout buttonsBox;

  @NonNull
  public final AppCompatImageView changeFormat;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView prev;

  @NonNull
  public final AppCompatImageView repeatMode;

  /**
   * Typed as the Material Slider, so the layout's view with this id must be that class. Otherwise
   * bind throws ClassCastException where it assigns the lookup result.
   */
  @NonNull
  public final Slider seekBar;

  private ControllerBottomVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsBox, @NonNull AppCompatImageView changeFormat,
      @NonNull ConstraintLayout contentBox, @NonNull TextView currentDuration,
      @NonNull TextView duration, @NonNull AppCompatImageView next,
      @NonNull AppCompatImageView play, @NonNull AppCompatImageView prev,
      @NonNull AppCompatImageView repeatMode, @NonNull Slider seekBar) {
    this.rootView = rootView;
    this.buttonsBox = buttonsBox;
    this.changeFormat = changeFormat;
    this.contentBox = contentBox;
    this.currentDuration = currentDuration;
    this.duration = duration;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.repeatMode = repeatMode;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBottomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerBottomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.controller_bottom_video, parent, false);
    // Needs a non-null parent when the flag is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBottomVideoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    // The ten lookups run in declaration order, and the first null jumps past the return. For
    // example, if every view is present except repeatMode, id is R.id.repeatMode when the block
    // exits and the message reports it, even though seekBar was never checked.
    missingId: {
      id = R.id.buttonsBox;
      ConstraintLayout buttonsBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBox == null) {
        break missingId;
      }

      id = R.id.changeFormat;
      AppCompatImageView changeFormat = ViewBindings.findChildViewById(rootView, id);
      if (changeFormat == null) {
        break missingId;
      }

      id = R.id.contentBox;
      ConstraintLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.currentDuration;
      TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.repeatMode;
      AppCompatImageView repeatMode = ViewBindings.findChildViewById(rootView, id);
      if (repeatMode == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type is.
      return new ControllerBottomVideoBinding((ConstraintLayout) rootView, buttonsBox, changeFormat,
          contentBox, currentDuration, duration, next, play, prev, repeatMode, seekBar);
    }
    // Resource name of the failed id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
