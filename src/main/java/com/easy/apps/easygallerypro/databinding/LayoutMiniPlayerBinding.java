/*
 * Binds the mini-player layout: a ConstraintLayout root with an album-art image and card, two
 * inner ConstraintLayout frames, close, previous, play/pause and next buttons, a Material Slider
 * and two text views. Both inflate overloads end in bind, which finds all eleven child views by id
 * and constructs the binding only once each is present, so every public field refers to a view of
 * the declared type.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutMiniPlayerBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; getRoot returns ConstraintLayout, so callers get the
   * concrete root type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final MaterialCardView albumArtCard;

  @NonNull
  public final ConstraintLayout buttonsFrame;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final AppCompatImageView prevButton;

  /**
   * Typed as the Material Slider, not an android SeekBar, so code driving progress must use the
   * Slider API.
   */
  @NonNull
  public final Slider seekBar;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final TextView trackProgress;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LayoutMiniPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumArt,
      @NonNull MaterialCardView albumArtCard, @NonNull ConstraintLayout buttonsFrame,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playPauseButton,
      @NonNull AppCompatImageView prevButton, @NonNull Slider seekBar,
      @NonNull TextView trackName, @NonNull TextView trackProgress) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.albumArtCard = albumArtCard;
    this.buttonsFrame = buttonsFrame;
    this.closeButton = closeButton;
    this.contentArea = contentArea;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.prevButton = prevButton;
    this.seekBar = seekBar;
    this.trackName = trackName;
    this.trackProgress = trackProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would then
    // return the parent instead of the new root and bind would search the wrong view; the root is
    // added to parent afterward.
    View root = inflater.inflate(R.layout.layout_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniPlayerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Views are checked in field order; the first absent one ends the block, so a layout lacking
      // both seekBar and trackName reports only seekBar.
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.albumArtCard;
      MaterialCardView albumArtCard = ViewBindings.findChildViewById(rootView, id);
      if (albumArtCard == null) {
        break missingId;
      }

      id = R.id.buttonsFrame;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      ConstraintLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.trackProgress;
      TextView trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutMiniPlayerBinding((ConstraintLayout) rootView, albumArt, albumArtCard,
          buttonsFrame, closeButton, contentArea, nextButton, playPauseButton, prevButton, seekBar,
          trackName, trackProgress);
    }
    // id still holds the lookup that failed, so the message names it in package:id/name form, for
    // example ending in id/trackProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
