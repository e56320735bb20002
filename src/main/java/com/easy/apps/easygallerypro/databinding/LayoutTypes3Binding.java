/*
 * Holds typed references to the views of the layout_types_3 layout so callers need not look them
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * the audio, image and video image buttons and the typesFrame container in a fixed order. It
 * either returns a binding with every reference set, or throws a NullPointerException naming the
 * first id it could not find. The root must be a FrameLayout, because bind casts it to one.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutTypes3Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView audioTypeBtn;

  public final AppCompatImageView imageTypeBtn;

  public final LinearLayoutCompat typesFrame;

  public final AppCompatImageView videoTypeBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only once all four
   * lookups have returned a view; no field is ever null.
   */
  private LayoutTypes3Binding(FrameLayout rootView,
      AppCompatImageView audioTypeBtn, AppCompatImageView imageTypeBtn,
      LinearLayoutCompat typesFrame, AppCompatImageView videoTypeBtn) {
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

  public static LayoutTypes3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, so bind sees the same
   * root either way. Passing attachToParent true needs a non-null parent, since addView is called
   * on it.
   */
  public static LayoutTypes3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_types_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTypes3Binding bind(View rootView) {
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

      id = R.id.typesFrame;
      LinearLayoutCompat typesFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (typesFrame == null) {
        break missingId;
      }

      id = R.id.video_type_btn;
      AppCompatImageView videoTypeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoTypeBtn == null) {
        break missingId;
      }

      return new LayoutTypes3Binding((FrameLayout) rootView, audioTypeBtn, imageTypeBtn, typesFrame,
          videoTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
