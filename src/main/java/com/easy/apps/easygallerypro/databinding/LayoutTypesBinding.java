/*
 * Binds the layout_types layout, whose three type buttons are text views rather than images. The
 * typesFrame field is the root FrameLayout itself, so it is never looked up by id and can't be
 * reported missing. bind, which both inflate overloads end in, checks only the three buttons, in
 * audio, image, video order.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutTypesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView audioTypeBtn;

  public final AppCompatTextView imageTypeBtn;

  /**
   * Same object that getRoot() returns, since bind assigns the cast root to both fields.
   */
  public final FrameLayout typesFrame;

  public final AppCompatTextView videoTypeBtn;

  private LayoutTypesBinding(FrameLayout rootView,
      AppCompatTextView audioTypeBtn, AppCompatTextView imageTypeBtn,
      FrameLayout typesFrame, AppCompatTextView videoTypeBtn) {
    this.rootView = rootView;
    this.audioTypeBtn = audioTypeBtn;
    this.imageTypeBtn = imageTypeBtn;
    this.typesFrame = typesFrame;
    this.videoTypeBtn = videoTypeBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTypesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTypesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the addView below does the
    // attaching and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTypesBinding bind(View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.audio_type_btn;
      AppCompatTextView audioTypeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTypeBtn == null) {
        break missingId;
      }

      id = R.id.image_type_btn;
      AppCompatTextView imageTypeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageTypeBtn == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.image_type_btn. That is harmless, because the block
      // can only exit at the next null check, and that check first sets id to R.id.video_type_btn.
      FrameLayout typesFrame = (FrameLayout) rootView;

      id = R.id.video_type_btn;
      AppCompatTextView videoTypeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTypeBtn == null) {
        break missingId;
      }

      return new LayoutTypesBinding((FrameLayout) rootView, audioTypeBtn, imageTypeBtn, typesFrame,
          videoTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
