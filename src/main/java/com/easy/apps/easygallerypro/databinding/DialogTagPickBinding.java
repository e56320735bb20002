/*
 * Binds the dialog_tag_pick layout. bind finds a ScrollView, a MaterialButton, a ChipGroup and a
 * MaterialTextView under a ConstraintLayout root and keeps them in final fields. inflate creates
 * the tree and then calls bind. A missing id makes bind throw instead of returning a partly filled
 * binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind. The four public fields and the root stay fixed for the life of the binding.
 */
public final class DialogTagPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView chipScrollBox;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ChipGroup tagBox;

  @NonNull
  public final MaterialTextView title;

  private DialogTagPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView chipScrollBox, @NonNull MaterialButton save, @NonNull ChipGroup tagBox,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.chipScrollBox = chipScrollBox;
    this.save = save;
    this.tagBox = tagBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the method returns the layout root itself. When
    // attachToParent is true the root is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_tag_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chipScrollBox;
      ScrollView chipScrollBox = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollBox == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The resource id is tag_box while the field is tagBox. Renaming the id in the layout needs
      // this reference changed as well.
      id = R.id.tag_box;
      ChipGroup tagBox = ViewBindings.findChildViewById(rootView, id);
      if (tagBox == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class fails this cast with
      // ClassCastException.
      return new DialogTagPickBinding((ConstraintLayout) rootView, chipScrollBox, save, tagBox,
          title);
    }
    // id still holds the id of the failed lookup. For example, a missing ChipGroup gives
    // R.id.tag_box, and the title lookup after it is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
