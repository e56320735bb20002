/*
 * Holds typed references to the views of the wallpaper layout: two MaterialCheckBox views, desktop
 * and lockScreen, under a LinearLayoutCompat root. The inflate overloads inflate the layout and
 * then call bind. bind requires both boxes and throws naming the first one absent. A returned
 * binding always has both boxes set.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox desktop;

  @NonNull
  public final MaterialCheckBox lockScreen;

  private WallpaperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox desktop, @NonNull MaterialCheckBox lockScreen) {
    this.rootView = rootView;
    this.desktop = desktop;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, not the inflater; the parent only lends layout
    // params, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // desktop is looked up first, so when both boxes are absent the exception names desktop.
    missingId: {
      id = R.id.desktop;
      MaterialCheckBox desktop = ViewBindings.findChildViewById(rootView, id);
      if (desktop == null) {
        break missingId;
      }

      id = R.id.lockScreen;
      MaterialCheckBox lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a LinearLayoutCompat.
      return new WallpaperBinding((LinearLayoutCompat) rootView, desktop, lockScreen);
    }
    // The id still set from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
