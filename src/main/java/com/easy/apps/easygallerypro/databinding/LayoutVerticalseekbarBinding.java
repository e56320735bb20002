/*
 * Binds the layout_verticalseekbar layout, exposing its bar, progress, thumb and min/max
 * placeholder views as typed fields. Both inflate overloads produce the root and pass it to bind,
 * which looks up ten children in a fixed order and returns only when all are present. The first
 * missing child ends the search and is reported by resource name in a NullPointerException. The
 * container field is not looked up; it is the root FrameLayout itself, so it always equals
 * getRoot().
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutVerticalseekbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * barBackground and barProgress are declared as plain View, so bind does no cast on them. Any
   * widget type with their id is accepted, unlike the typed fields.
   */
  public final View barBackground;

  public final CardView barCardView;

  public final View barProgress;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  public final FrameLayout container;

  public final ImageView maxPlaceholder;

  public final FrameLayout maxPlaceholderLayout;

  public final ImageView minPlaceholder;

  public final FrameLayout minPlaceholderLayout;

  public final FrameLayout thumb;

  public final CardView thumbCardView;

  public final ImageView thumbPlaceholder;

  /**
   * Private: bind calls it only after all ten lookups have succeeded, so every field is non-null
   * for the binding's lifetime.
   */
  private LayoutVerticalseekbarBinding(FrameLayout rootView,
      View barBackground, CardView barCardView, View barProgress,
      FrameLayout container, ImageView maxPlaceholder,
      FrameLayout maxPlaceholderLayout, ImageView minPlaceholder,
      FrameLayout minPlaceholderLayout, FrameLayout thumb,
      CardView thumbCardView, ImageView thumbPlaceholder) {
    this.rootView = rootView;
    this.barBackground = barBackground;
    this.barCardView = barCardView;
    this.barProgress = barProgress;
    this.container = container;
    this.maxPlaceholder = maxPlaceholder;
    this.maxPlaceholderLayout = maxPlaceholderLayout;
    this.minPlaceholder = minPlaceholder;
    this.minPlaceholderLayout = minPlaceholderLayout;
    this.thumb = thumb;
    this.thumbCardView = thumbCardView;
    this.thumbPlaceholder = thumbPlaceholder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutVerticalseekbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards. With attachToParent true, parent must
   * not be null, as addView is called on it.
   */
  public static LayoutVerticalseekbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verticalseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVerticalseekbarBinding bind(View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.barBackground;
      View barBackground = ViewBindings.findChildViewById(rootView, id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.barCardView;
      // Typed lookups cast at once: a view with this id that is not a CardView throws
      // ClassCastException rather than the missing-view exception below.
      CardView barCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (barCardView == null) {
        break missingId;
      }

      id = R.id.barProgress;
      View barProgress = ViewBindings.findChildViewById(rootView, id);
      if (barProgress == null) {
        break missingId;
      }

      // Container needs no check, since the cast root cannot be null here. id keeps
      // R.id.barProgress until the next lookup resets it.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.maxPlaceholder;
      ImageView maxPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholder == null) {
        break missingId;
      }

      id = R.id.maxPlaceholderLayout;
      FrameLayout maxPlaceholderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.minPlaceholder;
      ImageView minPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholder == null) {
        break missingId;
      }

      id = R.id.minPlaceholderLayout;
      FrameLayout minPlaceholderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      FrameLayout thumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbCardView;
      CardView thumbCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbCardView == null) {
        break missingId;
      }

      id = R.id.thumbPlaceholder;
      ImageView thumbPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbPlaceholder == null) {
        break missingId;
      }

      return new LayoutVerticalseekbarBinding((FrameLayout) rootView, barBackground, barCardView,
          barProgress, container, maxPlaceholder, maxPlaceholderLayout, minPlaceholder,
          minPlaceholderLayout, thumb, thumbCardView, thumbPlaceholder);
    }
    // Reached only through a break, with id naming the first absent view. For example, if thumb is
    // missing, id is R.id.thumb and the two lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
