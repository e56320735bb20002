/*
 * Binds the keypad layout: a ConstraintLayout root holding backspace, biometric and confirm
 * images, ten digit cards key0 through key9, and a cancel text. Callers inflate it or pass an
 * existing root to bind, which resolves all fourteen views in a fixed order and builds the binding
 * only if none is missing. Each public field is final and set once by the private constructor, so
 * a binding keeps referring to the views found at bind time.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutKeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backspace;

  @NonNull
  public final AppCompatImageView biometric;

  @NonNull
  public final AppCompatImageView confirm;

  /**
   * key0 through key9 are separate fields in digit order, each looked up under its own id, so a
   * layout missing any one digit card fails bind.
   */
  @NonNull
  public final MaterialCardView key0;

  @NonNull
  public final MaterialCardView key1;

  @NonNull
  public final MaterialCardView key2;

  @NonNull
  public final MaterialCardView key3;

  @NonNull
  public final MaterialCardView key4;

  @NonNull
  public final MaterialCardView key5;

  @NonNull
  public final MaterialCardView key6;

  @NonNull
  public final MaterialCardView key7;

  @NonNull
  public final MaterialCardView key8;

  @NonNull
  public final MaterialCardView key9;

  @NonNull
  public final AppCompatTextView keyCancel;

  /**
   * Private, so bind is the only place a LayoutKeysBinding is created, and every argument has
   * passed its null check there.
   */
  private LayoutKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backspace, @NonNull AppCompatImageView biometric,
      @NonNull AppCompatImageView confirm, @NonNull MaterialCardView key0,
      @NonNull MaterialCardView key1, @NonNull MaterialCardView key2,
      @NonNull MaterialCardView key3, @NonNull MaterialCardView key4,
      @NonNull MaterialCardView key5, @NonNull MaterialCardView key6,
      @NonNull MaterialCardView key7, @NonNull MaterialCardView key8,
      @NonNull MaterialCardView key9, @NonNull AppCompatTextView keyCancel) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.biometric = biometric;
    this.confirm = confirm;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyCancel = keyCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeysBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root; parent, when given, only
    // shapes the layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeysBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view; if both backspace and key5
      // are missing, only backspace is named in the exception.
      id = R.id.backspace;
      AppCompatImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.biometric;
      AppCompatImageView biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.key0;
      // findChildViewById returns the view typed to the assigned variable, so a view with this id
      // that is not a MaterialCardView raises ClassCastException rather than the missing-view
      // error.
      MaterialCardView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      MaterialCardView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      MaterialCardView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      MaterialCardView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      MaterialCardView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      MaterialCardView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      MaterialCardView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      MaterialCardView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      MaterialCardView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      MaterialCardView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyCancel;
      AppCompatTextView keyCancel = ViewBindings.findChildViewById(rootView, id);
      if (keyCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top view is not a
      // ConstraintLayout.
      return new LayoutKeysBinding((ConstraintLayout) rootView, backspace, biometric, confirm, key0,
          key1, key2, key3, key4, key5, key6, key7, key8, key9, keyCancel);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing keyCancel
    // yields a message ending in id/keyCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
