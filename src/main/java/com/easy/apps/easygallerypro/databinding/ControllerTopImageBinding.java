/*
 * Binds the controller_top_image layout, resolving two MaterialCardViews, an image view and a text
 * view. Callers reach bind through either inflate overload or directly. A returned instance holds
 * all four children, because bind throws before construction if any of them is absent.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControllerTopImageBinding implements ViewBinding {
  /**
   * Root view from bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView rotate;

  @NonNull
  public final AppCompatImageView rotateImg;

  @NonNull
  public final MaterialCardView save;

  @NonNull
  public final TextView saveTxt;

  private ControllerTopImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView rotate, @NonNull AppCompatImageView rotateImg,
      @NonNull MaterialCardView save, @NonNull TextView saveTxt) {
    this.rootView = rootView;
    this.rotate = rotate;
    this.rotateImg = rotateImg;
    this.save = save;
    this.saveTxt = saveTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.controller_top_image, parent, false);
    // Throws NullPointerException if attaching is requested with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerTopImageBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress, kept for the message if the view is missing.
    int id;
    // Four lookups run in the order rotate, rotateImg, save, saveTxt. If rotateImg is absent, the
    // block exits with id set to R.id.rotateImg and save is never searched.
    missingId: {
      id = R.id.rotate;
      MaterialCardView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rotateImg;
      AppCompatImageView rotateImg = ViewBindings.findChildViewById(rootView, id);
      if (rotateImg == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialCardView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found.
      return new ControllerTopImageBinding((ConstraintLayout) rootView, rotate, rotateImg, save,
          saveTxt);
    }
    // The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
