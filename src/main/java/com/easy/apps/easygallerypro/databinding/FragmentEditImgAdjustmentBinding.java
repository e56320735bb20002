/*
 * Gives typed access to the views of the image-adjustment layout: a SubsamplingScaleImageView, an
 * image view, text views named brightness, contrast, saturate, temperature and tint, a toolbar,
 * and two nested bindings for included controller layouts. inflate builds the tree from that
 * layout and hands the root to bind. bind checks each required id in a fixed order and throws
 * naming the first one absent. Every field is set once by the private constructor, which runs only
 * after all lookups succeed, and getRoot returns the ConstraintLayout the caller shows.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.easy.apps.easygallerypro.R;

public final class FragmentEditImgAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brightness;

  @NonNull
  public final LinearLayoutCompat btnsBox;

  @NonNull
  public final AppCompatImageView confirm;

  @NonNull
  public final AppCompatTextView contrast;

  /**
   * Binding of an included controller layout rather than a view; hueSeek below works the same way.
   */
  @NonNull
  public final FilterControllerScalingBinding controllerSeek;

  @NonNull
  public final FrameLayout filterControllerBox;

  @NonNull
  public final AdjustControllerHueBinding hueSeek;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView saturate;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final AppCompatTextView tint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarDivider;

  private FragmentEditImgAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brightness, @NonNull LinearLayoutCompat btnsBox,
      @NonNull AppCompatImageView confirm, @NonNull AppCompatTextView contrast,
      @NonNull FilterControllerScalingBinding controllerSeek,
      @NonNull FrameLayout filterControllerBox, @NonNull AdjustControllerHueBinding hueSeek,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView saturate,
      @NonNull SubsamplingScaleImageView scaleImageView, @NonNull AppCompatTextView temperature,
      @NonNull AppCompatTextView tint, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarDivider) {
    this.rootView = rootView;
    this.brightness = brightness;
    this.btnsBox = btnsBox;
    this.confirm = confirm;
    this.contrast = contrast;
    this.controllerSeek = controllerSeek;
    this.filterControllerBox = filterControllerBox;
    this.hueSeek = hueSeek;
    this.imageView = imageView;
    this.saturate = saturate;
    this.scaleImageView = scaleImageView;
    this.temperature = temperature;
    this.tint = tint;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImgAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImgAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent;
    // if attaching is asked for, addView does it just after.
    View root = inflater.inflate(R.layout.fragment_edit_img_adjustment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEditImgAdjustmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brightness;
      // Each lookup casts its result to the local's declared type, so a view with the right id but
      // another class throws ClassCastException instead of counting as missing.
      AppCompatTextView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.btnsBox;
      LinearLayoutCompat btnsBox = ViewBindings.findChildViewById(rootView, id);
      if (btnsBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contrast;
      AppCompatTextView contrast = ViewBindings.findChildViewById(rootView, id);
      if (contrast == null) {
        break missingId;
      }

      id = R.id.controllerSeek;
      // Looked up as a plain View and then typed by FilterControllerScalingBinding.bind, which may
      // throw for its own missing views.
      View controllerSeek = ViewBindings.findChildViewById(rootView, id);
      if (controllerSeek == null) {
        break missingId;
      }
      // Nested binds run in the middle of the sequence, so if this one throws, a later gap such as
      // a missing imageView is never reported.
      FilterControllerScalingBinding binding_controllerSeek = FilterControllerScalingBinding.bind(controllerSeek);

      id = R.id.filterControllerBox;
      FrameLayout filterControllerBox = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerBox == null) {
        break missingId;
      }

      id = R.id.hueSeek;
      View hueSeek = ViewBindings.findChildViewById(rootView, id);
      if (hueSeek == null) {
        break missingId;
      }
      AdjustControllerHueBinding binding_hueSeek = AdjustControllerHueBinding.bind(hueSeek);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.saturate;
      AppCompatTextView saturate = ViewBindings.findChildViewById(rootView, id);
      if (saturate == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      // The field type is the library's SubsamplingScaleImageView, so the layout's view with this
      // id must be that class or a subclass.
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tint;
      AppCompatTextView tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      FrameLayout toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentEditImgAdjustmentBinding((ConstraintLayout) rootView, brightness, btnsBox,
          confirm, contrast, binding_controllerSeek, filterControllerBox, binding_hueSeek,
          imageView, saturate, scaleImageView, temperature, tint, toolbar, toolbarDivider);
    }
    // Only reached by a break, so id holds the failing id; for a missing tint the message ends in
    // id/tint, after the package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
