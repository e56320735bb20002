/*
 * Wraps the view tree of a rating dialog with a title, a description, an icon, a
 * MaterialRatingBar, a message field, a submit button and a cancel text view. bind looks up the
 * seven views by id in that order and throws with the resource name of the first one missing.
 * Otherwise it builds the binding on a ConstraintLayout root. inflate creates the tree from the
 * dialog_rate layout, adds it to the parent when asked, and calls bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rateCancel is a plain TextView, while rateSubmit is a MaterialButton.
   */
  @NonNull
  public final TextView rateCancel;

  @NonNull
  public final TextView rateDescr;

  @NonNull
  public final AppCompatImageView rateIcon;

  @NonNull
  public final AppCompatEditText rateMessage;

  @NonNull
  public final MaterialButton rateSubmit;

  @NonNull
  public final TextView rateTitle;

  /**
   * Comes from the MaterialRatingBar library.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rateCancel,
      @NonNull TextView rateDescr, @NonNull AppCompatImageView rateIcon,
      @NonNull AppCompatEditText rateMessage, @NonNull MaterialButton rateSubmit,
      @NonNull TextView rateTitle, @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.rateCancel = rateCancel;
    this.rateDescr = rateDescr;
    this.rateIcon = rateIcon;
    this.rateMessage = rateMessage;
    this.rateSubmit = rateSubmit;
    this.rateTitle = rateTitle;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven checks stop at the first null. For example, with rateCancel, rateDescr and
    // rateIcon found but rateMessage absent, id equals R.id.rateMessage at the break. The message
    // names it, and rateSubmit, rateTitle and ratingBar are not looked up at all.
    missingId: {
      id = R.id.rateCancel;
      TextView rateCancel = ViewBindings.findChildViewById(rootView, id);
      if (rateCancel == null) {
        break missingId;
      }

      id = R.id.rateDescr;
      TextView rateDescr = ViewBindings.findChildViewById(rootView, id);
      if (rateDescr == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      AppCompatImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateMessage;
      AppCompatEditText rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.rateSubmit;
      MaterialButton rateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rateSubmit == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after all lookups succeeded.
      return new DialogRateBinding((ConstraintLayout) rootView, rateCancel, rateDescr, rateIcon,
          rateMessage, rateSubmit, rateTitle, ratingBar);
    }
    // Only a break reaches this point. getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent to make layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, and it is added below. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }
}
