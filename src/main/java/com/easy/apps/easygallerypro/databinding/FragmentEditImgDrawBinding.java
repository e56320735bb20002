/*
 * Gives typed access to the views of the drawing layout: a RasmView and its frame, image views
 * named pen, pencil, marker, eraser, arrow, colorBtn, undo, redo, confirm and sizePoint, a size
 * seek bar, and toolbar and bottom containers. inflate builds the tree from that layout and passes
 * the root to bind. bind checks all seventeen required ids in a fixed order and throws naming the
 * first one absent. The private constructor runs only after every lookup succeeds, and getRoot
 * returns the ConstraintLayout root the caller shows.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renmero.drawing.RasmView;

import com.easy.apps.easygallerypro.R;

public final class FragmentEditImgDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayoutCompat bottomBox;

  @NonNull
  public final FrameLayout bottomDivider;

  /**
   * The field is colorBtn but the layout id is color_btn, so search the layout for the underscored
   * name.
   */
  @NonNull
  public final AppCompatImageView colorBtn;

  @NonNull
  public final AppCompatImageView confirm;

  /**
   * Typed as RasmView from an outside drawing library; the view carrying the drawImage id must be
   * that class or a subclass.
   */
  @NonNull
  public final RasmView drawImage;

  @NonNull
  public final FrameLayout drawImageFrame;

  @NonNull
  public final AppCompatImageView eraser;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final AppCompatImageView pen;

  @NonNull
  public final AppCompatImageView pencil;

  @NonNull
  public final AppCompatImageView redo;

  @NonNull
  public final AppCompatImageView sizePoint;

  @NonNull
  public final AppCompatSeekBar sizeSeekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarDivider;

  @NonNull
  public final AppCompatImageView undo;

  /**
   * Parameters follow field order; bind is the only caller and passes views it has already found.
   */
  private FragmentEditImgDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayoutCompat bottomBox,
      @NonNull FrameLayout bottomDivider, @NonNull AppCompatImageView colorBtn,
      @NonNull AppCompatImageView confirm, @NonNull RasmView drawImage,
      @NonNull FrameLayout drawImageFrame, @NonNull AppCompatImageView eraser,
      @NonNull AppCompatImageView marker, @NonNull AppCompatImageView pen,
      @NonNull AppCompatImageView pencil, @NonNull AppCompatImageView redo,
      @NonNull AppCompatImageView sizePoint, @NonNull AppCompatSeekBar sizeSeekBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarDivider,
      @NonNull AppCompatImageView undo) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomBox = bottomBox;
    this.bottomDivider = bottomDivider;
    this.colorBtn = colorBtn;
    this.confirm = confirm;
    this.drawImage = drawImage;
    this.drawImageFrame = drawImageFrame;
    this.eraser = eraser;
    this.marker = marker;
    this.pen = pen;
    this.pencil = pencil;
    this.redo = redo;
    this.sizePoint = sizePoint;
    this.sizeSeekBar = sizeSeekBar;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImgDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImgDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_edit_img_draw, parent, false);
    // A true attachToParent needs a non-null parent, else addView throws NullPointerException; the
    // root is attached before bind runs, so a bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImgDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With seventeen checks in order, only the first gap is reported: if both pen and undo are
    // missing, the message names pen, and undo stays undetected until pen is restored.
    missingId: {
      id = R.id.arrow;
      // The generic lookup result is cast to the local's type, so an id placed on a view of the
      // wrong class throws ClassCastException instead of breaking out.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomBox;
      LinearLayoutCompat bottomBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.color_btn;
      AppCompatImageView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.drawImage;
      RasmView drawImage = ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.drawImageFrame;
      FrameLayout drawImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawImageFrame == null) {
        break missingId;
      }

      id = R.id.eraser;
      AppCompatImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.pen;
      AppCompatImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.pencil;
      AppCompatImageView pencil = ViewBindings.findChildViewById(rootView, id);
      if (pencil == null) {
        break missingId;
      }

      id = R.id.redo;
      AppCompatImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.sizePoint;
      AppCompatImageView sizePoint = ViewBindings.findChildViewById(rootView, id);
      if (sizePoint == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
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

      id = R.id.undo;
      AppCompatImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEditImgDrawBinding((ConstraintLayout) rootView, arrow, bottomBox,
          bottomDivider, colorBtn, confirm, drawImage, drawImageFrame, eraser, marker, pen, pencil,
          redo, sizePoint, sizeSeekBar, toolbar, toolbarDivider, undo);
    }
    // id holds the id that failed, and getResourceName gives its package:id/name text, so a
    // missing colorBtn is reported as id/color_btn, not colorBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers get no compile-time prompt to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
