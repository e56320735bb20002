/*
 * Inflates or wraps the activity_welcom layout, a ConstraintLayout root, and holds six of its
 * descendants in final public fields: two buttons, two text views, an image and a progress bar.
 * inflate always inflates detached, optionally adds the root to the given parent, then delegates
 * to bind. bind resolves each id in order and returns the binding only if none is missing.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton wave;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWelcomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull ProgressBar progress, @NonNull MaterialButton start,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull MaterialButton wave) {
    this.rootView = rootView;
    this.img = img;
    this.progress = progress;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. This keeps
    // bind's ConstraintLayout cast valid whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is checked after subtitle, following field order, so a layout missing both reports
      // subtitle.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wave;
      MaterialButton wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // after the six lookups have passed.
      return new ActivityWelcomBinding((ConstraintLayout) rootView, img, progress, start, subtitle,
          title, wave);
    }
    // For example, a missing wave button leaves id at R.id.wave, and the message reads Missing
    // required view with ID: followed by a name of the form package:id/wave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
