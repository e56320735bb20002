/*
 * Binds the media_audio_item layout, whose root is a SquareFrameLayout, to ten typed child views
 * covering images, texts, a selection frame and a text box. Both inflate overloads inflate the
 * layout unattached, add it to the parent if asked, and pass it to bind. bind must find all ten
 * children, or it throws a NullPointerException naming the first missing id. Callers get the root
 * through getRoot(), typed as SquareFrameLayout.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import renmero.ui.SquareFrameLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MediaAudioItemBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout, so getRoot() narrows the ViewBinding return type and callers need
   * no cast.
   */
  private final SquareFrameLayout rootView;

  public final AppCompatImageView check;

  public final AppCompatImageView cover;

  public final AppCompatTextView duration;

  public final AppCompatTextView info;

  public final AppCompatTextView name;

  public final AppCompatImageView placeHolder;

  public final AppCompatImageView sdCardIcon;

  public final FrameLayout selectedFrame;

  public final AppCompatImageView tag;

  public final LinearLayoutCompat textBox;

  /**
   * Private: only bind builds instances, and only after every lookup has returned a view, so no
   * field is null.
   */
  private MediaAudioItemBinding(SquareFrameLayout rootView,
      AppCompatImageView check, AppCompatImageView cover,
      AppCompatTextView duration, AppCompatTextView info,
      AppCompatTextView name, AppCompatImageView placeHolder,
      AppCompatImageView sdCardIcon, FrameLayout selectedFrame,
      AppCompatImageView tag, LinearLayoutCompat textBox) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.duration = duration;
    this.info = info;
    this.name = name;
    this.placeHolder = placeHolder;
    this.sdCardIcon = sdCardIcon;
    this.selectedFrame = selectedFrame;
    this.tag = tag;
    this.textBox = textBox;
  }

  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  public static MediaAudioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the optional addView afterwards means bind always works on the item
   * root. Passing attachToParent true with a null parent fails at addView.
   */
  public static MediaAudioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, check first and textBox last. A missing view stops the search
   * there, so fixing one missing id may reveal the next one on a later run.
   */
  public static MediaAudioItemBinding bind(View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      AppCompatImageView placeHolder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.sdCardIcon;
      AppCompatImageView sdCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdCardIcon == null) {
        break missingId;
      }

      id = R.id.selectedFrame;
      FrameLayout selectedFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedFrame == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.textBox;
      LinearLayoutCompat textBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a SquareFrameLayout,
      // even after all ten children were found.
      return new MediaAudioItemBinding((SquareFrameLayout) rootView, check, cover, duration, info,
          name, placeHolder, sdCardIcon, selectedFrame, tag, textBox);
    }
    // Example: with name absent, id is R.id.name here, and getResourceName gives its full
    // package:id/name form for the message. placeHolder through textBox were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
