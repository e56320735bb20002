/*
 * Turns the edit-home layout into a set of typed view references. inflate builds the view tree and
 * hands it to bind. bind looks up twelve child views by id under a ConstraintLayout root and
 * passes them to the private constructor. Every field is set once in the constructor and never
 * reassigned, so a binding either holds all twelve views or is never created. Callers either
 * inflate a fresh tree or call bind on a tree already built from this layout.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditImgHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot so callers receive it typed as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView adjustment;

  public final LinearLayoutCompat btnBox;

  public final FrameLayout btnBoxDivider;

  public final AppCompatTextView compress;

  public final AppCompatTextView crop;

  public final AppCompatTextView drawing;

  public final AppCompatTextView filter;

  public final AppCompatImageView preview;

  /**
   * Held alongside preview, a plain image view, so the two are separate children and both must be
   * present for bind to succeed.
   */
  public final SubsamplingScaleImageView subSampleImage;

  public final AppCompatTextView text;

  public final Toolbar toolbar;

  public final FrameLayout toolbarDivider;

  /**
   * Private so instances come only from bind, which reaches this call only after every child
   * lookup returned a non-null view.
   */
  private FragmentEditImgHomeBinding(ConstraintLayout rootView,
      AppCompatTextView adjustment, LinearLayoutCompat btnBox,
      FrameLayout btnBoxDivider, AppCompatTextView compress,
      AppCompatTextView crop, AppCompatTextView drawing,
      AppCompatTextView filter, AppCompatImageView preview,
      SubsamplingScaleImageView subSampleImage, AppCompatTextView text,
      Toolbar toolbar, FrameLayout toolbarDivider) {
    this.rootView = rootView;
    this.adjustment = adjustment;
    this.btnBox = btnBox;
    this.btnBoxDivider = btnBoxDivider;
    this.compress = compress;
    this.crop = crop;
    this.drawing = drawing;
    this.filter = filter;
    this.preview = preview;
    this.subSampleImage = subSampleImage;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not matched to any container and
   * the caller must attach getRoot() itself.
   */
  public static FragmentEditImgHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditImgHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed and attachment is done by hand below, so the inflater returns the
    // layout's own root for bind rather than the parent, while a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_edit_img_home, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child must exist under rootView with exactly the class cast here; a view of another type
   * throws ClassCastException instead of the missing-view error below.
   */
  public static FragmentEditImgHomeBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path while id still
    // holds the failing id. For example, if crop is absent, the first four lookups succeed, id is
    // R.id.crop, and the message names crop.
    missingId: {
      id = R.id.adjustment;
      AppCompatTextView adjustment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adjustment == null) {
        break missingId;
      }

      id = R.id.btnBox;
      LinearLayoutCompat btnBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btnBoxDivider;
      FrameLayout btnBoxDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBoxDivider == null) {
        break missingId;
      }

      id = R.id.compress;
      AppCompatTextView compress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (compress == null) {
        break missingId;
      }

      id = R.id.crop;
      AppCompatTextView crop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.drawing;
      AppCompatTextView drawing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatTextView filter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.subSampleImage;
      SubsamplingScaleImageView subSampleImage = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (subSampleImage == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      FrameLayout toolbarDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root itself is cast too, so bind also needs a tree whose top view is a
      // ConstraintLayout.
      return new FragmentEditImgHomeBinding((ConstraintLayout) rootView, adjustment, btnBox,
          btnBoxDivider, compress, crop, drawing, filter, preview, subSampleImage, text, toolbar,
          toolbarDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/crop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
