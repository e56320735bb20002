/*
 * Binds the folder_add_item_list layout, rooted at a RelativeLayout, to its addBtnBack image,
 * coversBox card and title text. It follows the folder_add_item binding, with a different root
 * type and a title in place of the media count. inflate builds the tree, and bind resolves the
 * three IDs in order. bind then either returns the binding or throws, naming the first ID not
 * found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FolderAddItemListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView addBtnBack;

  public final MaterialCardView coversBox;

  public final AppCompatTextView title;

  private FolderAddItemListBinding(RelativeLayout rootView,
      AppCompatImageView addBtnBack, MaterialCardView coversBox,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.addBtnBack = addBtnBack;
    this.coversBox = coversBox;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FolderAddItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FolderAddItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching and added to parent only when attachToParent is true;
    // a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.folder_add_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderAddItemListBinding bind(View rootView) {
    int id;
    missingId: {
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

      // title is looked up last, so it is reported only when addBtnBack and coversBox were both
      // found.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is first checked here, so a different root type fails with
      // ClassCastException instead of the missing-view message.
      return new FolderAddItemListBinding((RelativeLayout) rootView, addBtnBack, coversBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
