/*
 * Binds the media_image_item layout, rooted in a SquareFrameLayout, to eight typed child views,
 * among them a geoTag image. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, then call bind. bind looks the children up in field order and
 * returns only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import renmero.ui.SquareFrameLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaImageItemBinding implements ViewBinding {
  private final SquareFrameLayout rootView;

  public final AppCompatImageView check;

  public final AppCompatImageView cover;

  public final AppCompatImageView geoTag;

  public final AppCompatTextView info;

  public final AppCompatTextView name;

  public final AppCompatImageView sdCardIcon;

  public final FrameLayout selectedFrame;

  public final AppCompatImageView tag;

  /**
   * Private, reached only from bind after all eight lookups succeed, so each public field is
   * non-null.
   */
  private MediaImageItemBinding(SquareFrameLayout rootView,
      AppCompatImageView check, AppCompatImageView cover,
      AppCompatImageView geoTag, AppCompatTextView info,
      AppCompatTextView name, AppCompatImageView sdCardIcon,
      FrameLayout selectedFrame, AppCompatImageView tag) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.geoTag = geoTag;
    this.info = info;
    this.name = name;
    this.sdCardIcon = sdCardIcon;
    this.selectedFrame = selectedFrame;
    this.tag = tag;
  }

  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the root gets no layout params from a parent. Use the
   * three-argument form to inflate against the intended container.
   */
  public static MediaImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediaImageItemBinding bind(View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.check;
      // A view with this id that is not an AppCompatImageView fails this cast with
      // ClassCastException rather than the missing-view message.
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.geoTag;
      AppCompatImageView geoTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (geoTag == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sdCardIcon;
      AppCompatImageView sdCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdCardIcon == null) {
        break missingId;
      }

      id = R.id.selectedFrame;
      FrameLayout selectedFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedFrame == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast throws ClassCastException
      // if the layout root is not a SquareFrameLayout.
      return new MediaImageItemBinding((SquareFrameLayout) rootView, check, cover, geoTag, info,
          name, sdCardIcon, selectedFrame, tag);
    }
    // Example: if cover exists but geoTag does not, id is R.id.geoTag here, and info, name,
    // sdCardIcon, selectedFrame and tag are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
