/*
 * Holds typed references to the views of the media_item_list layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up sixteen child views by id and, only when every one is
 * found, passes them with the root to the private constructor. Each public field is therefore
 * non-null once an instance exists, and getRoot returns the RelativeLayout they sit under.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class MediaItemListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView check;

  public final AppCompatImageView cover;

  public final MaterialCardView coversBox;

  public final AppCompatTextView dateAndSize;

  public final MaterialTextView durationAudio;

  public final MaterialTextView durationVideo;

  public final AppCompatTextView exifText;

  public final AppCompatImageView geoTag;

  public final AppCompatImageView menu;

  public final FrameLayout menuBox;

  public final AppCompatTextView path;

  public final AppCompatImageView sdCardIcon;

  public final FrameLayout selectedFrame;

  public final AppCompatImageView tag;

  public final LinearLayoutCompat textBox;

  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private MediaItemListBinding(RelativeLayout rootView, AppCompatImageView check,
      AppCompatImageView cover, MaterialCardView coversBox,
      AppCompatTextView dateAndSize, MaterialTextView durationAudio,
      MaterialTextView durationVideo, AppCompatTextView exifText,
      AppCompatImageView geoTag, AppCompatImageView menu,
      FrameLayout menuBox, AppCompatTextView path,
      AppCompatImageView sdCardIcon, FrameLayout selectedFrame,
      AppCompatImageView tag, LinearLayoutCompat textBox,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.cover = cover;
    this.coversBox = coversBox;
    this.dateAndSize = dateAndSize;
    this.durationAudio = durationAudio;
    this.durationVideo = durationVideo;
    this.exifText = exifText;
    this.geoTag = geoTag;
    this.menu = menu;
    this.menuBox = menuBox;
    this.path = path;
    this.sdCardIcon = sdCardIcon;
    this.selectedFrame = selectedFrame;
    this.tag = tag;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout
   * parameters until a caller adds it to a container.
   */
  public static MediaItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent and bind would search the wrong view. The parent still supplies the root's layout
    // parameters. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.media_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails rather than returning a partial binding: each lookup stores its id in id before
   * searching, and the first null breaks out of the labeled block with that id still set.
   */
  public static MediaItemListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      // findChildViewById searches only below rootView, not rootView itself, so every view bound
      // here must be a descendant of the root.
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coversBox;
      MaterialCardView coversBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (coversBox == null) {
        break missingId;
      }

      id = R.id.dateAndSize;
      AppCompatTextView dateAndSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateAndSize == null) {
        break missingId;
      }

      id = R.id.durationAudio;
      MaterialTextView durationAudio = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationAudio == null) {
        break missingId;
      }

      id = R.id.durationVideo;
      MaterialTextView durationVideo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationVideo == null) {
        break missingId;
      }

      id = R.id.exifText;
      AppCompatTextView exifText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (exifText == null) {
        break missingId;
      }

      id = R.id.geoTag;
      AppCompatImageView geoTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (geoTag == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuBox;
      FrameLayout menuBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuBox == null) {
        break missingId;
      }

      id = R.id.path;
      AppCompatTextView path = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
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

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MediaItemListBinding((RelativeLayout) rootView, check, cover, coversBox,
          dateAndSize, durationAudio, durationVideo, exifText, geoTag, menu, menuBox, path,
          sdCardIcon, selectedFrame, tag, textBox, title);
    }
    // Reached only through a break. For example, if coversBox is absent, id still holds
    // R.id.coversBox and getResourceName gives its package:type/entry name for the message. The
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
