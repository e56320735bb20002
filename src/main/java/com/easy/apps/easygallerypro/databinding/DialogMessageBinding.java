/*
 * Wraps the dialog_message layout, whose root view is itself the message view, so no child lookups
 * are needed. inflate creates the view and bind casts it, storing the same object as both root and
 * message.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renmero.simplemobiles.MyTextView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final MyTextView message;

  private DialogMessageBinding(@NonNull MyTextView rootView, @NonNull MyTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the message view itself; the cast throws ClassCastException if the layout root
    // is some other class.
    MyTextView message = (MyTextView) rootView;

    return new DialogMessageBinding((MyTextView) rootView, message);
  }
}
