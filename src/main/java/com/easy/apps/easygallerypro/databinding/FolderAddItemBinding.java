/*
 * Binds the folder_add_item layout, rooted at a ConstraintLayout, to three required children:
 * addBtnBack, coversBox and mediaCountTV. Both inflate overloads produce the view tree and pass it
 * to bind. bind resolves the children in that order and throws on the first absent one. The
 * binding then exposes them as final fields next to the root.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FolderAddItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView addBtnBack;

  public final MaterialCardView coversBox;

  public final AppCompatTextView mediaCountTV;

  private FolderAddItemBinding(ConstraintLayout rootView,
      AppCompatImageView addBtnBack, MaterialCardView coversBox,
      AppCompatTextView mediaCountTV) {
    this.rootView = rootView;
    this.addBtnBack = addBtnBack;
    this.coversBox = coversBox;
    this.mediaCountTV = mediaCountTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FolderAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout params. A true attachToParent adds the root
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.folder_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderAddItemBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // ID; the check turns that null into a break.
      id = R.id.addBtnBack;
      AppCompatImageView addBtnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtnBack == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.mediaCountTV;
      AppCompatTextView mediaCountTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaCountTV == null) {
        break missingId;
      }

      return new FolderAddItemBinding((ConstraintLayout) rootView, addBtnBack, coversBox,
          mediaCountTV);
    }
    // Example: if coversBox is missing, id was set to R.id.coversBox before its lookup, so the
    // message names coversBox and mediaCountTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
