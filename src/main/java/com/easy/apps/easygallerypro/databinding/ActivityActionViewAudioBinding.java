/*
 * Binds the activity_action_view_audio layout to typed references for its sixteen child views, so
 * callers reach them through final fields instead of repeated lookups. Callers use inflate, which
 * inflates the layout and passes the root to bind, or they call bind directly on a root they
 * already have. bind looks up each required id in turn. It either returns an instance with every
 * field set or throws an exception that names the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances cannot change: every field is final and is set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityActionViewAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set from a lookup in bind that has already passed, so no field is null
   * for the life of an instance.
   */
  @NonNull
  public final MaterialCardView appIconBox;

  @NonNull
  public final LinearLayoutCompat buttonsBox;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * currentDuration and duration are declared as plain TextView, unlike title and objectsInfo, so
   * only TextView members can be used on them without a cast.
   */
  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatTextView objectsInfo;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView prev;

  /**
   * AppCompatSeekBar is a SeekBar subclass, so the full SeekBar API can be reached through this
   * field.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so the only way to build an instance is through bind, which null-checks every
   * argument first.
   */
  private ActivityActionViewAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appIconBox, @NonNull LinearLayoutCompat buttonsBox,
      @NonNull ConstraintLayout contentBox, @NonNull AppCompatImageView cover,
      @NonNull TextView currentDuration, @NonNull TextView duration,
      @NonNull AppCompatImageView home, @NonNull AppCompatImageView iconImg,
      @NonNull AppCompatImageView next, @NonNull AppCompatTextView objectsInfo,
      @NonNull AppCompatImageView play, @NonNull AppCompatImageView prev,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatImageView share,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.appIconBox = appIconBox;
    this.buttonsBox = buttonsBox;
    this.contentBox = contentBox;
    this.cover = cover;
    this.currentDuration = currentDuration;
    this.duration = duration;
    this.home = home;
    this.iconImg = iconImg;
    this.next = next;
    this.objectsInfo = objectsInfo;
    this.play = play;
    this.prev = prev;
    this.seekBar = seekBar;
    this.share = share;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityActionViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot take layout params for the root from one, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_action_view_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionViewAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in the return. A failed lookup breaks out with id still holding the failing
    // id, and the code after the block turns that id into the message. Lookups run in field order,
    // so if both cover and title are missing, the message names cover.
    missingId: {
      id = R.id.appIconBox;
      // findChildViewById searches the views under the root. It returns null when none has this id
      // or when the root is not a ViewGroup.
      MaterialCardView appIconBox = ViewBindings.findChildViewById(rootView, id);
      if (appIconBox == null) {
        break missingId;
      }

      id = R.id.buttonsBox;
      LinearLayoutCompat buttonsBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBox == null) {
        break missingId;
      }

      id = R.id.contentBox;
      ConstraintLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currentDuration;
      TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.iconImg;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.objectsInfo;
      AppCompatTextView objectsInfo = ViewBindings.findChildViewById(rootView, id);
      if (objectsInfo == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityActionViewAudioBinding((ConstraintLayout) rootView, appIconBox, buttonsBox,
          contentBox, cover, currentDuration, duration, home, iconImg, next, objectsInfo, play,
          prev, seekBar, share, title, topBar);
    }
    // getResourceName turns the int id into its full name, in the form package:id/topBar, so the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
