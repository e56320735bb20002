/*
 * Gives typed access to the views of the dialog_set_password layout. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up eight child views by id, casts the
 * root to ConstraintLayout and stores everything in final fields. bind can also be called directly
 * on a tree that was inflated elsewhere. If any of the eight ids is not found under the root, no
 * binding is created and bind throws, so a caller either gets every field set or gets an
 * exception.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and none of the fields is
 * reassigned after construction.
 */
public final class DialogSetPasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it with its concrete
   * ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputEditText confirmEditText;

  @NonNull
  public final TextInputLayout confirmInput;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton setPassBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references. Every lookup and null check has already been done in bind, which is
   * the only caller.
   */
  private DialogSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextInputEditText confirmEditText,
      @NonNull TextInputLayout confirmInput, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton setPassBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmEditText = confirmEditText;
    this.confirmInput = confirmInput;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.setPassBtn = setPassBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here. The
    // explicit addView below keeps the returned root equal to the layout root; the inflater would
    // return the parent when attaching. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches only the descendants of rootView, so these lookups never match
      // the root itself.
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirmEditText;
      TextInputEditText confirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditText == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputLayout confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setPassBtn;
      MaterialButton setPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPassBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSetPasswordBinding((ConstraintLayout) rootView, cancel, confirmEditText,
          confirmInput, passwordEditText, passwordInput, progressBar, setPassBtn, toolbar);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if progressBar is missing, the five earlier lookups succeeded, id is
    // R.id.progressBar, the message names that resource, and setPassBtn and toolbar are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
