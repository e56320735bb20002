/*
 * Inflates or wraps the activity_folder_select layout and holds typed references to four of its
 * child views, so callers need no lookups of their own. Either inflate overload ends in bind. bind
 * looks up each required id and fails on the first one that is missing; otherwise it builds the
 * immutable holder through the private constructor. getRoot then returns the layout's top view as
 * a LinearLayoutCompat.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityFolderSelectBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to LinearLayoutCompat, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView confirmFolder;

  @NonNull
  public final BottomNavigationView tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFolderSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView confirmFolder, @NonNull BottomNavigationView tab,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.confirmFolder = confirmFolder;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while
    // attachToRoot false keeps the root detached. Attaching is done by hand below, so the same
    // bind call runs either way.
    View root = inflater.inflate(R.layout.activity_folder_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so if both tab and toolbar are absent, the error names
      // tab.
      id = R.id.confirmFolder;
      AppCompatImageView confirmFolder = ViewBindings.findChildViewById(rootView, id);
      if (confirmFolder == null) {
        break missingId;
      }

      id = R.id.tab;
      BottomNavigationView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFolderSelectBinding((LinearLayoutCompat) rootView, confirmFolder, tab,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
