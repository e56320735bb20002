/*
 * Binds the layout_types_3_setting_item layout: the root FrameLayout and its audio, image and
 * video image buttons. inflate always inflates without attaching, optionally adds the root to the
 * parent, then hands it to bind. bind checks the buttons in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutTypes3SettingItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView audioTypeBtn;

  public final AppCompatImageView imageTypeBtn;

  public final AppCompatImageView videoTypeBtn;

  private LayoutTypes3SettingItemBinding(FrameLayout rootView,
      AppCompatImageView audioTypeBtn, AppCompatImageView imageTypeBtn,
      AppCompatImageView videoTypeBtn) {
    this.rootView = rootView;
    this.audioTypeBtn = audioTypeBtn;
    this.imageTypeBtn = imageTypeBtn;
    this.videoTypeBtn = videoTypeBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTypes3SettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTypes3SettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_types_3_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if audio_type_btn is found but image_type_btn is not, the block is left with id set
   * to R.id.image_type_btn, and video_type_btn is never looked up. The message then ends with that
   * id's resource name in package:id/entry form. A child found under the right id but of another
   * class fails the cast with ClassCastException instead.
   */
  public static LayoutTypes3SettingItemBinding bind(View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.audio_type_btn;
      AppCompatImageView audioTypeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioTypeBtn == null) {
        break missingId;
      }

      id = R.id.image_type_btn;
      AppCompatImageView imageTypeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTypeBtn == null) {
        break missingId;
      }

      id = R.id.video_type_btn;
      AppCompatImageView videoTypeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoTypeBtn == null) {
        break missingId;
      }

      return new LayoutTypes3SettingItemBinding((FrameLayout) rootView, audioTypeBtn, imageTypeBtn,
          videoTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
