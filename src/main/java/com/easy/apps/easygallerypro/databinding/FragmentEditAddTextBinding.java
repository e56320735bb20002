/*
 * Gives typed access to the views of the add-text editing layout, so callers read fields instead
 * of repeating id lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the included
 * text-configuration view in its own binding, and throws naming the first id it cannot find. The
 * private constructor runs only after every lookup succeeds, so no field is ever null, and getRoot
 * returns the ConstraintLayout root the caller shows.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditAddTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final FrameLayout confirm;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextInputLayout inputBox;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final ConstraintLayout setTextFrame;

  /**
   * Not a view but the binding of an included layout; reach its child views through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutTextConfigBinding textConfig;

  @NonNull
  public final FrameLayout textFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarDivider;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a view.
   */
  private FragmentEditAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomDivider, @NonNull AppCompatImageView clearText,
      @NonNull FrameLayout confirm, @NonNull TextInputEditText editText,
      @NonNull AppCompatImageView imageView, @NonNull TextInputLayout inputBox,
      @NonNull AppCompatTextView save, @NonNull ConstraintLayout setTextFrame,
      @NonNull LayoutTextConfigBinding textConfig, @NonNull FrameLayout textFrame,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clearText = clearText;
    this.confirm = confirm;
    this.editText = editText;
    this.imageView = imageView;
    this.inputBox = inputBox;
    this.save = save;
    this.setTextFrame = setTextFrame;
    this.textConfig = textConfig;
    this.textFrame = textFrame;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because passing true would make inflate return the parent
    // instead of the layout root; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_edit_add_text, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // The lookup's generic result is cast to the local's type on assignment, so an id found on a
      // view of another class throws ClassCastException rather than counting as missing.
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.confirm;
      FrameLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputBox;
      TextInputLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setTextFrame;
      ConstraintLayout setTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (setTextFrame == null) {
        break missingId;
      }

      id = R.id.textConfig;
      // Fetched as a plain View because LayoutTextConfigBinding.bind does its own typing, and that
      // call can throw for views missing inside the included layout before the later ids here are
      // checked.
      View textConfig = ViewBindings.findChildViewById(rootView, id);
      if (textConfig == null) {
        break missingId;
      }
      LayoutTextConfigBinding binding_textConfig = LayoutTextConfigBinding.bind(textConfig);

      id = R.id.textFrame;
      FrameLayout textFrame = ViewBindings.findChildViewById(rootView, id);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      FrameLayout toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class throws ClassCastException
      // here.
      return new FragmentEditAddTextBinding((ConstraintLayout) rootView, bottomDivider, clearText,
          confirm, editText, imageView, inputBox, save, setTextFrame, binding_textConfig, textFrame,
          toolbar, toolbarDivider);
    }
    // Reached only through a break, with id set to the id that failed; getResourceName returns it
    // in package:type/entry form, so a missing clearText gives a message ending in id/clearText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
