/*
 * Binds the controller_top_video layout to four MaterialCardViews and one text view. bind looks
 * them up one by one and, when all are found, builds the binding around a ConstraintLayout root;
 * otherwise it throws with the resource name of the first absent id. The inflate overloads only
 * create the tree and pass its root to bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControllerTopVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four of the five fields are MaterialCardViews, so the layout views under these ids must be
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView orientation;

  @NonNull
  public final MaterialCardView pip;

  @NonNull
  public final MaterialCardView pref;

  @NonNull
  public final MaterialCardView speed;

  @NonNull
  public final AppCompatTextView speedTxt;

  private ControllerTopVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView orientation, @NonNull MaterialCardView pip,
      @NonNull MaterialCardView pref, @NonNull MaterialCardView speed,
      @NonNull AppCompatTextView speedTxt) {
    this.rootView = rootView;
    this.orientation = orientation;
    this.pip = pip;
    this.pref = pref;
    this.speed = speed;
    this.speedTxt = speedTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.controller_top_video, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerTopVideoBinding bind(@NonNull View rootView) {
    int id;
    // Exits at the first null lookup; with speed missing, id holds R.id.speed and speedTxt is not
    // checked.
    missingId: {
      id = R.id.orientation;
      MaterialCardView orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.pip;
      MaterialCardView pip = ViewBindings.findChildViewById(rootView, id);
      if (pip == null) {
        break missingId;
      }

      id = R.id.pref;
      MaterialCardView pref = ViewBindings.findChildViewById(rootView, id);
      if (pref == null) {
        break missingId;
      }

      id = R.id.speed;
      MaterialCardView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedTxt;
      AppCompatTextView speedTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedTxt == null) {
        break missingId;
      }

      // All five children are present by this point, so only the root cast can still fail.
      return new ControllerTopVideoBinding((ConstraintLayout) rootView, orientation, pip, pref,
          speed, speedTxt);
    }
    // Looks up the resource name of the failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
