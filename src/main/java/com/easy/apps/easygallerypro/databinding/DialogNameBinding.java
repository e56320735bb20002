/*
 * Wraps the dialog_name layout in an object holding its root ConstraintLayout plus two
 * MaterialButtons, an edit text, two text views and a ProgressBar. Both inflate overloads inflate
 * the layout without letting the inflater attach it, optionally add it to the parent, then call
 * bind. bind resolves six ids in a fixed order. It returns the binding only when all six views
 * exist; otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogNameBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView longTimeMessage;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Private so that instances only come from bind, after each argument was checked for null.
   */
  private DialogNameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView longTimeMessage,
      @NonNull MaterialButton positive, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.longTimeMessage = longTimeMessage;
    this.positive = positive;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, the break leaves it naming the failed view. The
    // lookups after that point are skipped.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.longTimeMessage;
      AppCompatTextView longTimeMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (longTimeMessage == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast to ProgressBar; a view with this id of another class throws ClassCastException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppCompatTextView toolbar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogNameBinding((ConstraintLayout) rootView, cancel, editText, longTimeMessage,
          positive, progressBar, toolbar);
    }
    // Example: if cancel is found but editText is not, id is R.id.editText. The message ends with
    // the package:id/editText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
