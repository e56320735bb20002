/*
 * Binds the inflated control_image_action_view layout to typed fields so callers reach its seven
 * child views without repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind, and callers can also call bind directly on an existing root. bind resolves every
 * required child and builds the instance. After that the object only holds references, and getRoot
 * returns the same root each time.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ControlImageActionViewBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fav;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final FrameLayout marginBox;

  @NonNull
  public final LinearLayoutCompat menuBtnBox;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView objectsInfo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ControlImageActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fav, @NonNull AppCompatImageView home,
      @NonNull FrameLayout marginBox, @NonNull LinearLayoutCompat menuBtnBox,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView objectsInfo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fav = fav;
    this.home = home;
    this.marginBox = marginBox;
    this.menuBtnBox = menuBtnBox;
    this.more = more;
    this.objectsInfo = objectsInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlImageActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlImageActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. The parent, if given, only supplies
    // layout params, and attaching is done by hand below so that bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.control_image_action_view, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlImageActionViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path, and only a complete set of
    // views reaches the return inside it. For example, if fav is found but home is not, id is
    // R.id.home at the break and the exception names home.
    missingId: {
      id = R.id.fav;
      AppCompatImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.marginBox;
      FrameLayout marginBox = ViewBindings.findChildViewById(rootView, id);
      if (marginBox == null) {
        break missingId;
      }

      id = R.id.menuBtnBox;
      LinearLayoutCompat menuBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnBox == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.objectsInfo;
      AppCompatTextView objectsInfo = ViewBindings.findChildViewById(rootView, id);
      if (objectsInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but it runs only
      // after all seven lookups succeed.
      return new ControlImageActionViewBinding((ConstraintLayout) rootView, fav, home, marginBox,
          menuBtnBox, more, objectsInfo, title);
    }
    // Turns the numeric id into its resource name for the message; the view reported is the first
    // missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
