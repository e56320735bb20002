/*
 * Gives typed access to the LinearLayoutCompat root and eleven child views of the
 * dialog_folder_include_exclude layout. inflate builds the layout, can attach it to a parent, and
 * then delegates to bind. bind resolves each id in declaration order and builds the immutable
 * binding only when all eleven are present; otherwise the first missing id is reported by resource
 * name in a NullPointerException.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogFolderIncludeExcludeBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final FrameLayout bottomDivider;

  /**
   * Unlike the confirm fields in the other dialog bindings here, which are AppCompatImageView,
   * this one is a MaterialTextView, so shared code cannot treat confirm as one type across
   * dialogs.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView confirm;

  @NonNull
  public final FrameLayout navBarBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  @NonNull
  public final FrameLayout statusBarBox;

  /**
   * tab and viewPager are bound independently; nothing here links the selected item to the current
   * page, so the caller must keep them in step.
   */
  @NonNull
  public final BottomNavigationView tab;

  @NonNull
  public final TextView title;

  /**
   * Here toolbar is a LinearLayoutCompat, not a Toolbar as in the other bindings, so Toolbar
   * methods such as menu handling are not available through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Three parameters are FrameLayouts (bottomDivider, navBarBox, statusBarBox), so their order
   * here must stay aligned with the constructor call in bind, or views would be silently swapped.
   */
  private DialogFolderIncludeExcludeBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView back,
      @NonNull FrameLayout bottomDivider,
      @NonNull com.google.android.material.textview.MaterialTextView confirm,
      @NonNull FrameLayout navBarBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull androidx.appcompat.widget.AppCompatEditText searchEditText,
      @NonNull FrameLayout statusBarBox, @NonNull BottomNavigationView tab, @NonNull TextView title,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bottomDivider = bottomDivider;
    this.confirm = confirm;
    this.navBarBox = navBarBox;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.statusBarBox = statusBarBox;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderIncludeExcludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params during inflation; attaching is done
   * separately with addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogFolderIncludeExcludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_folder_include_exclude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderIncludeExcludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside this block, and every break lands on the error path below. For
    // instance, if only the progress indicator were absent, id would hold R.id.progressBar and
    // searchEditText and the later views would go unchecked.
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.confirm;
      com.google.android.material.textview.MaterialTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.navBarBox;
      FrameLayout navBarBox = ViewBindings.findChildViewById(rootView, id);
      if (navBarBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      androidx.appcompat.widget.AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.statusBarBox;
      FrameLayout statusBarBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBox == null) {
        break missingId;
      }

      id = R.id.tab;
      BottomNavigationView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup's generic result is cast to the declared type at this assignment, so a view of
      // an unrelated class at this id fails with ClassCastException here, before the null check.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFolderIncludeExcludeBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          back, bottomDivider, confirm, navBarBox, progressBar, searchEditText, statusBarBox, tab,
          title, toolbar, viewPager);
    }
    // Runs only after a break; id still names the lookup that failed, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
