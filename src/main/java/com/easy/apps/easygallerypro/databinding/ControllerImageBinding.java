/*
 * Wraps the root of the controller_image layout, which exposes no child views, so binding only
 * needs that root as a ConstraintLayout.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

public final class ControllerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ControllerImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root itself reaches bind. Attachment, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerImageBinding bind(@NonNull View rootView) {
    // This is the only check here. A non-null root that is not a ConstraintLayout fails instead
    // with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ControllerImageBinding((ConstraintLayout) rootView);
  }
}
