/*
 * Holds typed references to the views of the popup_types layout: three MaterialCheckBox views, for
 * audios, images and videos, under a FrameLayout root. The inflate overloads inflate the layout
 * and then call bind. bind looks up each checkbox in turn and throws on the first one that is
 * absent. A returned binding therefore has all three boxes set, and its fields never change.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopupTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox audios;

  @NonNull
  public final MaterialCheckBox images;

  @NonNull
  public final MaterialCheckBox videos;

  private PopupTypesBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox audios,
      @NonNull MaterialCheckBox images, @NonNull MaterialCheckBox videos) {
    this.rootView = rootView;
    this.audios = audios;
    this.images = images;
    this.videos = videos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, a break leaves it pointing at the missing
    // checkbox; with images and videos both absent, images is reported.
    missingId: {
      id = R.id.audios;
      MaterialCheckBox audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.images;
      MaterialCheckBox images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.videos;
      MaterialCheckBox videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a FrameLayout.
      return new PopupTypesBinding((FrameLayout) rootView, audios, images, videos);
    }
    // The numeric id becomes its resource name so the message identifies the missing checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
