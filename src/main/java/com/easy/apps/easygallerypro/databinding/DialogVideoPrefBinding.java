/*
 * Binds the dialog_video_pref layout, whose root is a ScrollView holding eight MaterialCheckBox
 * views. inflate creates the tree and passes it to bind. bind looks up each checkbox by id, stops
 * at the first one it cannot find and throws with that id's name, and otherwise builds the binding
 * with all eight references. Callers read and set each checkbox through its public field.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and every field is assigned once in the private constructor.
 */
public final class DialogVideoPrefBinding implements ViewBinding {
  /**
   * The ScrollView root is exposed with its own type through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All eight checkbox fields share the type MaterialCheckBox, so a mix-up between them in the
   * constructor call would still compile. The argument order in bind is what maps each id to its
   * field.
   */
  @NonNull
  public final MaterialCheckBox autoPip;

  @NonNull
  public final MaterialCheckBox autoPlaying;

  @NonNull
  public final MaterialCheckBox brightness;

  @NonNull
  public final MaterialCheckBox fastBackward;

  @NonNull
  public final MaterialCheckBox fastForward;

  @NonNull
  public final MaterialCheckBox playPause;

  @NonNull
  public final MaterialCheckBox seeking;

  @NonNull
  public final MaterialCheckBox volume;

  /**
   * Plain assignment of references that bind has already null-checked.
   */
  private DialogVideoPrefBinding(@NonNull ScrollView rootView, @NonNull MaterialCheckBox autoPip,
      @NonNull MaterialCheckBox autoPlaying, @NonNull MaterialCheckBox brightness,
      @NonNull MaterialCheckBox fastBackward, @NonNull MaterialCheckBox fastForward,
      @NonNull MaterialCheckBox playPause, @NonNull MaterialCheckBox seeking,
      @NonNull MaterialCheckBox volume) {
    this.rootView = rootView;
    this.autoPip = autoPip;
    this.autoPlaying = autoPlaying;
    this.brightness = brightness;
    this.fastBackward = fastBackward;
    this.fastForward = fastForward;
    this.playPause = playPause;
    this.seeking = seeking;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPrefBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPrefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Locals declared in this block go out of scope on a break, which is why id is declared
    // outside it.
    missingId: {
      id = R.id.autoPip;
      MaterialCheckBox autoPip = ViewBindings.findChildViewById(rootView, id);
      if (autoPip == null) {
        break missingId;
      }

      id = R.id.autoPlaying;
      MaterialCheckBox autoPlaying = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaying == null) {
        break missingId;
      }

      id = R.id.brightness;
      MaterialCheckBox brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      // The ids fast_backward and fast_forward are snake_case while their fields are camelCase.
      // The other six ids match their field names.
      id = R.id.fast_backward;
      MaterialCheckBox fastBackward = ViewBindings.findChildViewById(rootView, id);
      if (fastBackward == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      MaterialCheckBox fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.playPause;
      MaterialCheckBox playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.seeking;
      MaterialCheckBox seeking = ViewBindings.findChildViewById(rootView, id);
      if (seeking == null) {
        break missingId;
      }

      id = R.id.volume;
      MaterialCheckBox volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise ClassCastException is
      // thrown.
      return new DialogVideoPrefBinding((ScrollView) rootView, autoPip, autoPlaying, brightness,
          fastBackward, fastForward, playPause, seeking, volume);
    }
    // Reached when a lookup returned null. For example, if seeking is missing, the six lookups
    // before it succeeded, id is R.id.seeking, and volume is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
