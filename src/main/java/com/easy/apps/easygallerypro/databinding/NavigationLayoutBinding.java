/*
 * Gives typed access to the navigation_layout views. These are a header, seven plain TextView
 * entries, and two ConstraintLayout rows, mode and theme, each with icon, arrow, title and value
 * views named after it. inflate builds the tree and passes the root to bind. bind resolves all
 * eighteen children by id and constructs the binding only when none is missing; otherwise it
 * throws, naming the first absent id. getRoot exposes the root as a ConstraintLayout.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class NavigationLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name is capitalised, and bind fills it from the id _header, not from an id called
   * Header.
   */
  public final LinearLayoutCompat Header;

  public final TextView feedback;

  /**
   * mode and theme are looked up as ConstraintLayout. Their icon, arrow, title and value views are
   * separate fields found by their own ids, not reached through these containers.
   */
  public final ConstraintLayout mode;

  public final AppCompatImageView modeArrow;

  public final AppCompatImageView modeIcon;

  public final MaterialTextView modeTitle;

  public final MaterialTextView modeValue;

  public final TextView policy;

  public final TextView rate;

  public final TextView settings;

  public final TextView share;

  public final TextView telegram;

  public final ConstraintLayout theme;

  public final AppCompatImageView themeArrow;

  public final AppCompatImageView themeIcon;

  public final MaterialTextView themeTitle;

  public final MaterialTextView themeValue;

  public final TextView trashcan;

  /**
   * Private: only bind constructs an instance, after every argument has passed its null check.
   */
  private NavigationLayoutBinding(ConstraintLayout rootView,
      LinearLayoutCompat Header, TextView feedback,
      ConstraintLayout mode, AppCompatImageView modeArrow,
      AppCompatImageView modeIcon, MaterialTextView modeTitle,
      MaterialTextView modeValue, TextView policy, TextView rate,
      TextView settings, TextView share, TextView telegram,
      ConstraintLayout theme, AppCompatImageView themeArrow,
      AppCompatImageView themeIcon, MaterialTextView themeTitle,
      MaterialTextView themeValue, TextView trashcan) {
    this.rootView = rootView;
    this.Header = Header;
    this.feedback = feedback;
    this.mode = mode;
    this.modeArrow = modeArrow;
    this.modeIcon = modeIcon;
    this.modeTitle = modeTitle;
    this.modeValue = modeValue;
    this.policy = policy;
    this.rate = rate;
    this.settings = settings;
    this.share = share;
    this.telegram = telegram;
    this.theme = theme;
    this.themeArrow = themeArrow;
    this.themeIcon = themeIcon;
    this.themeTitle = themeTitle;
    this.themeValue = themeValue;
    this.trashcan = trashcan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment, so the caller places the root and
   * supplies its layout parameters.
   */
  public static NavigationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavigationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would otherwise return the
    // parent and bind would search the wrong view. The parent still supplies layout parameters.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order. The shared id variable is set before each lookup so that the
   * exception after the labeled block can name whichever view was missing first.
   */
  public static NavigationLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go through the root's descendants only, so a view with this id must sit below the
      // root.
      id = R.id._header;
      LinearLayoutCompat Header = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.mode;
      ConstraintLayout mode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeArrow;
      AppCompatImageView modeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (modeArrow == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      AppCompatImageView modeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      MaterialTextView modeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R.id.modeValue;
      MaterialTextView modeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.theme;
      ConstraintLayout theme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.themeArrow;
      AppCompatImageView themeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeArrow == null) {
        break missingId;
      }

      id = R.id.themeIcon;
      AppCompatImageView themeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      MaterialTextView themeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.themeValue;
      MaterialTextView themeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeValue == null) {
        break missingId;
      }

      id = R.id.trashcan;
      TextView trashcan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trashcan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new NavigationLayoutBinding((ConstraintLayout) rootView, Header, feedback, mode,
          modeArrow, modeIcon, modeTitle, modeValue, policy, rate, settings, share, telegram, theme,
          themeArrow, themeIcon, themeTitle, themeValue, trashcan);
    }
    // Example: if mode exists but modeArrow does not, id is R.id.modeArrow when the block is left.
    // The message then ends with that resource's package:type/entry name, and the remaining
    // fourteen lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
