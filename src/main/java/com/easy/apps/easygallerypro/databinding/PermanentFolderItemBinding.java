/*
 * Holds typed references to the views of the permanent_folder_item layout, whose root is a
 * ConstraintLayout: a cover image inside a card, an empty-state text, a favourite icon and a name
 * label. The inflate overloads inflate that layout and pass the root to bind. bind resolves the
 * five children in order, stops at the first one that is absent, and throws with that id's
 * resource name. A binding that is returned therefore always has every field set, and the fields
 * are final.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PermanentFolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView coversBox;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final AppCompatTextView nameTV;

  private PermanentFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull MaterialCardView coversBox,
      @NonNull TextView emptyText, @NonNull AppCompatImageView favIcon,
      @NonNull AppCompatTextView nameTV) {
    this.rootView = rootView;
    this.cover = cover;
    this.coversBox = coversBox;
    this.emptyText = emptyText;
    this.favIcon = favIcon;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermanentFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanentFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for layout params;
    // the explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permanent_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermanentFolderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it names the missing view; if cover and
    // nameTV are both absent, cover is the one reported because it is checked first.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = ViewBindings.findChildViewById(rootView, id);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.emptyText;
      // This lookup only needs to find a TextView, since emptyText is declared with that base
      // type.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.favIcon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a ConstraintLayout.
      return new PermanentFolderItemBinding((ConstraintLayout) rootView, cover, coversBox,
          emptyText, favIcon, nameTV);
    }
    // getResourceName converts the numeric id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
