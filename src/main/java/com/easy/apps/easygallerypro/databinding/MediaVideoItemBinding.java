/*
 * Binds the nine child views of the media_video_item layout to typed fields under a
 * SquareFrameLayout root. inflate creates the tree from that layout, optionally adds it to a
 * parent, and calls bind. bind resolves each child by id and builds an instance only when all are
 * present, so no field of a built binding is null.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import renmero.ui.SquareFrameLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class MediaVideoItemBinding implements ViewBinding {
  private final SquareFrameLayout rootView;

  public final AppCompatImageView check;

  public final AppCompatImageView cover;

  public final MaterialTextView duration;

  public final AppCompatTextView info;

  public final AppCompatTextView name;

  public final AppCompatImageView sdCardIcon;

  public final FrameLayout selectedFrame;

  public final AppCompatImageView tag;

  public final LinearLayoutCompat textBox;

  /**
   * Private: bind is the only caller, and it has already checked every argument for null.
   */
  private MediaVideoItemBinding(SquareFrameLayout rootView,
      AppCompatImageView check, AppCompatImageView cover,
      MaterialTextView duration, AppCompatTextView info,
      AppCompatTextView name, AppCompatImageView sdCardIcon,
      FrameLayout selectedFrame, AppCompatImageView tag,
      LinearLayoutCompat textBox) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.duration = duration;
    this.info = info;
    this.name = name;
    this.sdCardIcon = sdCardIcon;
    this.selectedFrame = selectedFrame;
    this.tag = tag;
    this.textBox = textBox;
  }

  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static MediaVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens in the next
    // step so that bind receives the layout's own root rather than the parent. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order. id always holds the id being searched, so a failed lookup
   * leaves the labeled block with the missing view's id.
   */
  public static MediaVideoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.textBox;
      LinearLayoutCompat textBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SquareFrameLayout; any other root type throws
      // ClassCastException.
      return new MediaVideoItemBinding((SquareFrameLayout) rootView, check, cover, duration, info,
          name, sdCardIcon, selectedFrame, tag, textBox);
    }
    // Example: if info is missing, the checks for check, cover and duration pass, id is R.id.info,
    // and the NullPointerException names that resource. name and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
