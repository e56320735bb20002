/*
 * Wraps the editor_filter_item layout, whose root is a RelativeLayout, in an object holding typed
 * references to the root, its label TextView and its thumbnail ImageView. The inflate overloads
 * create the view tree and delegate to bind, which resolves both children by ID and stops with an
 * exception when either is missing.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EditorFilterItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself; bind casts rootView rather than searching for it.
   */
  public final RelativeLayout editorFilterItemHolder;

  public final TextView editorFilterItemLabel;

  public final ImageView editorFilterItemThumbnail;

  private EditorFilterItemBinding(RelativeLayout rootView,
      RelativeLayout editorFilterItemHolder, TextView editorFilterItemLabel,
      ImageView editorFilterItemThumbnail) {
    this.rootView = rootView;
    this.editorFilterItemHolder = editorFilterItemHolder;
    this.editorFilterItemLabel = editorFilterItemLabel;
    this.editorFilterItemThumbnail = editorFilterItemThumbnail;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EditorFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditorFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only provides layout params. attachToParent is
    // honoured by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.editor_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditorFilterItemBinding bind(View rootView) {
    int id;
    missingId: {
      RelativeLayout editorFilterItemHolder = (RelativeLayout) rootView;

      // Lookups run label first, then thumbnail, so when both are missing the error names the
      // label.
      id = R.id.editor_filter_item_label;
      TextView editorFilterItemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorFilterItemLabel == null) {
        break missingId;
      }

      id = R.id.editor_filter_item_thumbnail;
      ImageView editorFilterItemThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editorFilterItemThumbnail == null) {
        break missingId;
      }

      return new EditorFilterItemBinding((RelativeLayout) rootView, editorFilterItemHolder, editorFilterItemLabel, editorFilterItemThumbnail);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // resource name for the message. A root that is not a RelativeLayout has already failed with
    // ClassCastException at the holder cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
