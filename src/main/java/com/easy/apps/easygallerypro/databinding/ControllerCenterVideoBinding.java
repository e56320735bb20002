/*
 * Binds the controller_center_video layout: fourteen child views must be present, and two more
 * text views are looked up without the presence check. bind resolves the required ones in order
 * and hands them to the private constructor, which then fetches tvBrightValue and tvVolumeValue
 * itself. Both inflate overloads route through bind, so every instance passes the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControllerCenterVideoBinding implements ViewBinding {
  /**
   * Root given to bind; the constructor also searches it for the two text views that bind does not
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPlayIc1;

  @NonNull
  public final AppCompatImageView backPlayIc2;

  @NonNull
  public final AppCompatImageView backPlayIc3;

  @NonNull
  public final AppCompatTextView backSecTextView;

  /**
   * brightProgressBar and volumeProgressBar use the VerticalSeekBar class, so the layout views
   * with these ids must be of that type. Otherwise bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final VerticalSeekBar brightProgressBar;

  @NonNull
  public final AppCompatImageView forwardPlayIc1;

  @NonNull
  public final AppCompatImageView forwardPlayIc2;

  @NonNull
  public final AppCompatImageView forwardPlayIc3;

  @NonNull
  public final AppCompatTextView forwardSecTextView;

  @NonNull
  public final LinearLayoutCompat leftDoubleTapBox;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final MaterialCardView positionBox;

  @NonNull
  public final LinearLayoutCompat rightDoubleTapBox;

  @NonNull
  public final VerticalSeekBar volumeProgressBar;

  /**
   * Not a constructor parameter and not checked in bind; it is assigned from a direct lookup in
   * the constructor, as is tvVolumeValue.
   */
  @NonNull
  public final AppCompatTextView tvBrightValue;

  @NonNull
  public final AppCompatTextView tvVolumeValue;

  /**
   * Receives the fourteen views that bind verified; the two text-view fields are resolved inside
   * the constructor rather than passed in.
   */
  private ControllerCenterVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPlayIc1, @NonNull AppCompatImageView backPlayIc2,
      @NonNull AppCompatImageView backPlayIc3, @NonNull AppCompatTextView backSecTextView,
      @NonNull VerticalSeekBar brightProgressBar, @NonNull AppCompatImageView forwardPlayIc1,
      @NonNull AppCompatImageView forwardPlayIc2, @NonNull AppCompatImageView forwardPlayIc3,
      @NonNull AppCompatTextView forwardSecTextView,
      @NonNull LinearLayoutCompat leftDoubleTapBox, @NonNull AppCompatTextView position,
      @NonNull MaterialCardView positionBox, @NonNull LinearLayoutCompat rightDoubleTapBox,
      @NonNull VerticalSeekBar volumeProgressBar) {
    this.rootView = rootView;
    this.backPlayIc1 = backPlayIc1;
    this.backPlayIc2 = backPlayIc2;
    this.backPlayIc3 = backPlayIc3;
    this.backSecTextView = backSecTextView;
    this.brightProgressBar = brightProgressBar;
    this.forwardPlayIc1 = forwardPlayIc1;
    this.forwardPlayIc2 = forwardPlayIc2;
    this.forwardPlayIc3 = forwardPlayIc3;
    this.forwardSecTextView = forwardSecTextView;
    this.leftDoubleTapBox = leftDoubleTapBox;
    this.position = position;
    this.positionBox = positionBox;
    this.rightDoubleTapBox = rightDoubleTapBox;
    this.volumeProgressBar = volumeProgressBar;
    // These two lookups have no missing-id branch, so bind succeeds whether or not the layout
    // contains these ids. The fields take whatever findChildViewById returns.
    this.tvBrightValue = ViewBindings.findChildViewById(rootView, R.id.tvBrightValue);
    this.tvVolumeValue = ViewBindings.findChildViewById(rootView, R.id.tvVolumeValue);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind needs;
    // the parent only informs the layout params.
    View root = inflater.inflate(R.layout.controller_center_video, parent, false);
    // A null parent with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCenterVideoBinding bind(@NonNull View rootView) {
    // Set before each of the fourteen lookups so the error branch knows which one failed.
    int id;
    // Stops at the first null lookup. For example, if the three back icons and backSecTextView are
    // found but brightProgressBar is not, the block exits with id equal to R.id.brightProgressBar,
    // and none of the forward views are searched.
    missingId: {
      id = R.id.backPlayIc1;
      AppCompatImageView backPlayIc1 = ViewBindings.findChildViewById(rootView, id);
      if (backPlayIc1 == null) {
        break missingId;
      }

      id = R.id.backPlayIc2;
      AppCompatImageView backPlayIc2 = ViewBindings.findChildViewById(rootView, id);
      if (backPlayIc2 == null) {
        break missingId;
      }

      id = R.id.backPlayIc3;
      AppCompatImageView backPlayIc3 = ViewBindings.findChildViewById(rootView, id);
      if (backPlayIc3 == null) {
        break missingId;
      }

      id = R.id.backSecTextView;
      AppCompatTextView backSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (backSecTextView == null) {
        break missingId;
      }

      id = R.id.brightProgressBar;
      VerticalSeekBar brightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightProgressBar == null) {
        break missingId;
      }

      id = R.id.forwardPlayIc1;
      AppCompatImageView forwardPlayIc1 = ViewBindings.findChildViewById(rootView, id);
      if (forwardPlayIc1 == null) {
        break missingId;
      }

      id = R.id.forwardPlayIc2;
      AppCompatImageView forwardPlayIc2 = ViewBindings.findChildViewById(rootView, id);
      if (forwardPlayIc2 == null) {
        break missingId;
      }

      id = R.id.forwardPlayIc3;
      AppCompatImageView forwardPlayIc3 = ViewBindings.findChildViewById(rootView, id);
      if (forwardPlayIc3 == null) {
        break missingId;
      }

      id = R.id.forwardSecTextView;
      AppCompatTextView forwardSecTextView = ViewBindings.findChildViewById(rootView, id);
      if (forwardSecTextView == null) {
        break missingId;
      }

      id = R.id.leftDoubleTapBox;
      LinearLayoutCompat leftDoubleTapBox = ViewBindings.findChildViewById(rootView, id);
      if (leftDoubleTapBox == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.positionBox;
      MaterialCardView positionBox = ViewBindings.findChildViewById(rootView, id);
      if (positionBox == null) {
        break missingId;
      }

      id = R.id.rightDoubleTapBox;
      LinearLayoutCompat rightDoubleTapBox = ViewBindings.findChildViewById(rootView, id);
      if (rightDoubleTapBox == null) {
        break missingId;
      }

      id = R.id.volumeProgressBar;
      VerticalSeekBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all checks pass; the constructor called
      // here performs the two remaining lookups.
      return new ControllerCenterVideoBinding((ConstraintLayout) rootView, backPlayIc1, backPlayIc2,
          backPlayIc3, backSecTextView, brightProgressBar, forwardPlayIc1, forwardPlayIc2,
          forwardPlayIc3, forwardSecTextView, leftDoubleTapBox, position, positionBox,
          rightDoubleTapBox, volumeProgressBar);
    }
    // Puts the resource name of the missing id into a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
