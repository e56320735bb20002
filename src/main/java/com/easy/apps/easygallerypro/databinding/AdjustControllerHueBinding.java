/*
 * Inflates or wraps the adjust_controller_hue layout, a LinearLayoutCompat root, and holds three
 * descendants: an image view, an HSLColorPickerSeekBar and a text view. The inflate overloads end
 * in bind, which looks these up in order. bind throws, naming the first missing id; otherwise it
 * builds the binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.easy.apps.easygallerypro.R;

public final class AdjustControllerHueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView reset;

  @NonNull
  public final HSLColorPickerSeekBar seek;

  @NonNull
  public final AppCompatTextView value;

  private AdjustControllerHueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView reset, @NonNull HSLColorPickerSeekBar seek,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.reset = reset;
    this.seek = seek;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustControllerHueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustControllerHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the root, not the parent, for bind to cast to
    // LinearLayoutCompat; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.adjust_controller_hue, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustControllerHueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.reset;
      AppCompatImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seek;
      // The lookup's generic result is cast to HSLColorPickerSeekBar on assignment, so a view with
      // id seek of another class throws ClassCastException.
      HSLColorPickerSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new AdjustControllerHueBinding((LinearLayoutCompat) rootView, reset, seek, value);
    }
    // If only value is absent, id is R.id.value here and the message names it as package:id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
