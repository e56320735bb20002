/*
 * Binds a selector layout: a FrameLayout root containing a LinearLayoutCompat frame and three
 * AppCompatTextView buttons, audioTypeBtn, imageTypeBtn and videoTypeBtn. bind looks up the four
 * children by id in order and creates the binding only when all are found; inflate builds the view
 * tree first and then delegates to bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutTypes2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camelCase, but the ids they come from are audio_type_btn, image_type_btn and
   * video_type_btn; only typesFrame keeps its id name unchanged.
   */
  @NonNull
  public final AppCompatTextView audioTypeBtn;

  @NonNull
  public final AppCompatTextView imageTypeBtn;

  @NonNull
  public final LinearLayoutCompat typesFrame;

  @NonNull
  public final AppCompatTextView videoTypeBtn;

  private LayoutTypes2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView audioTypeBtn, @NonNull AppCompatTextView imageTypeBtn,
      @NonNull LinearLayoutCompat typesFrame, @NonNull AppCompatTextView videoTypeBtn) {
    this.rootView = rootView;
    this.audioTypeBtn = audioTypeBtn;
    this.imageTypeBtn = imageTypeBtn;
    this.typesFrame = typesFrame;
    this.videoTypeBtn = videoTypeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypes2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so bind receives the
    // FrameLayout root rather than the parent; the root is attached afterward when requested.
    View root = inflater.inflate(R.layout.layout_types_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypes2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order is audio, image, typesFrame, video, so a layout missing both image_type_btn
      // and typesFrame reports image_type_btn.
      id = R.id.audio_type_btn;
      AppCompatTextView audioTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioTypeBtn == null) {
        break missingId;
      }

      id = R.id.image_type_btn;
      AppCompatTextView imageTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeBtn == null) {
        break missingId;
      }

      id = R.id.typesFrame;
      LinearLayoutCompat typesFrame = ViewBindings.findChildViewById(rootView, id);
      if (typesFrame == null) {
        break missingId;
      }

      id = R.id.video_type_btn;
      AppCompatTextView videoTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeBtn == null) {
        break missingId;
      }

      return new LayoutTypes2Binding((FrameLayout) rootView, audioTypeBtn, imageTypeBtn, typesFrame,
          videoTypeBtn);
    }
    // The message uses the resource id's name, so a missing video button shows up as
    // id/video_type_btn, not videoTypeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
