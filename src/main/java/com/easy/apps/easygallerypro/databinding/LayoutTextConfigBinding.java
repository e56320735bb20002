/*
 * Binds the text-styling panel: a ConstraintLayout root with alignment, bold and italic buttons,
 * font and format frames, dividers, a bottom navigation menu and two nested color-item layouts.
 * bind resolves children in a fixed order; for each nested layout it finds the root view by id,
 * hands it to LayoutColorItemsBinding.bind, and stores the returned binding rather than the raw
 * view. A missing view, here or inside a nested layout, aborts with a NullPointerException before
 * the private constructor runs.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton alignCenterButton;

  @NonNull
  public final ImageButton alignLeftButton;

  @NonNull
  public final ImageButton alignRightButton;

  /**
   * Holds a whole nested binding, so its views are reached as bgColorLayout.colorFrame and
   * bgColorLayout.colorScroll, or its root through getRoot.
   */
  @NonNull
  public final LayoutColorItemsBinding bgColorLayout;

  @NonNull
  public final ImageButton boldButton;

  @NonNull
  public final FrameLayout bottomDivider;

  @NonNull
  public final FrameLayout configFrame;

  @NonNull
  public final LinearLayoutCompat fontFrame;

  @NonNull
  public final HorizontalScrollView fontScroll;

  @NonNull
  public final LinearLayoutCompat formatFrame;

  @NonNull
  public final ImageButton italicButton;

  @NonNull
  public final BottomNavigationView menu;

  /**
   * A separate instance of the same binding type as bgColorLayout, bound to the view with id
   * textColorLayout.
   */
  @NonNull
  public final LayoutColorItemsBinding textColorLayout;

  @NonNull
  public final FrameLayout topDivider;

  /**
   * Private; bind passes it only views that passed their null checks and nested bindings that
   * bound successfully.
   */
  private LayoutTextConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton alignCenterButton, @NonNull ImageButton alignLeftButton,
      @NonNull ImageButton alignRightButton, @NonNull LayoutColorItemsBinding bgColorLayout,
      @NonNull ImageButton boldButton, @NonNull FrameLayout bottomDivider,
      @NonNull FrameLayout configFrame, @NonNull LinearLayoutCompat fontFrame,
      @NonNull HorizontalScrollView fontScroll, @NonNull LinearLayoutCompat formatFrame,
      @NonNull ImageButton italicButton, @NonNull BottomNavigationView menu,
      @NonNull LayoutColorItemsBinding textColorLayout, @NonNull FrameLayout topDivider) {
    this.rootView = rootView;
    this.alignCenterButton = alignCenterButton;
    this.alignLeftButton = alignLeftButton;
    this.alignRightButton = alignRightButton;
    this.bgColorLayout = bgColorLayout;
    this.boldButton = boldButton;
    this.bottomDivider = bottomDivider;
    this.configFrame = configFrame;
    this.fontFrame = fontFrame;
    this.fontScroll = fontScroll;
    this.formatFrame = formatFrame;
    this.italicButton = italicButton;
    this.menu = menu;
    this.textColorLayout = textColorLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root that bind expects; when
    // attachToParent is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_text_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextConfigBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error: lookups stop at the first missing id, so with both boldButton
      // and menu absent, boldButton is reported.
      id = R.id.alignCenterButton;
      ImageButton alignCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (alignCenterButton == null) {
        break missingId;
      }

      id = R.id.alignLeftButton;
      ImageButton alignLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (alignLeftButton == null) {
        break missingId;
      }

      id = R.id.alignRightButton;
      ImageButton alignRightButton = ViewBindings.findChildViewById(rootView, id);
      if (alignRightButton == null) {
        break missingId;
      }

      id = R.id.bgColorLayout;
      // Looked up as a plain View; LayoutColorItemsBinding.bind does the cast to
      // HorizontalScrollView.
      View bgColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgColorLayout == null) {
        break missingId;
      }
      // If colorFrame is missing inside this nested layout, the NullPointerException comes from
      // the nested bind and names colorFrame, and the lookups from boldButton onward never run.
      LayoutColorItemsBinding binding_bgColorLayout = LayoutColorItemsBinding.bind(bgColorLayout);

      id = R.id.boldButton;
      ImageButton boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.configFrame;
      FrameLayout configFrame = ViewBindings.findChildViewById(rootView, id);
      if (configFrame == null) {
        break missingId;
      }

      id = R.id.fontFrame;
      LinearLayoutCompat fontFrame = ViewBindings.findChildViewById(rootView, id);
      if (fontFrame == null) {
        break missingId;
      }

      id = R.id.fontScroll;
      HorizontalScrollView fontScroll = ViewBindings.findChildViewById(rootView, id);
      if (fontScroll == null) {
        break missingId;
      }

      id = R.id.formatFrame;
      LinearLayoutCompat formatFrame = ViewBindings.findChildViewById(rootView, id);
      if (formatFrame == null) {
        break missingId;
      }

      id = R.id.italicButton;
      ImageButton italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.menu;
      // A view with this id that is not a BottomNavigationView throws ClassCastException here
      // rather than the missing-view error.
      BottomNavigationView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.textColorLayout;
      View textColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (textColorLayout == null) {
        break missingId;
      }
      // Binds the second nested layout the same way, and its failure also propagates out of this
      // method unchanged.
      LayoutColorItemsBinding binding_textColorLayout = LayoutColorItemsBinding.bind(textColorLayout);

      id = R.id.topDivider;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw nested roots, and casts the root to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new LayoutTextConfigBinding((ConstraintLayout) rootView, alignCenterButton,
          alignLeftButton, alignRightButton, binding_bgColorLayout, boldButton, bottomDivider,
          configFrame, fontFrame, fontScroll, formatFrame, italicButton, menu,
          binding_textColorLayout, topDivider);
    }
    // Only lookups made directly in this method reach here; id is the one that failed, named in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
