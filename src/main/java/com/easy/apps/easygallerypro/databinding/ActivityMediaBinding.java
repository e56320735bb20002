/*
 * Inflates or wraps the activity_media layout, rooted in a ConstraintLayout, and holds fifteen
 * descendant views as non-null public fields. Both inflate overloads funnel into bind, which
 * checks each id in turn. bind either constructs the binding with every view found or throws,
 * naming the first missing one. getRoot returns the same root that bind received.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final FrameLayout centerControllerFrame;

  @NonNull
  public final ConstraintLayout controllerBox;

  @NonNull
  public final AppCompatImageView fav;

  /**
   * The type here is AppCompatImageView, while ActivityMainBinding.home is an AppCompatTextView;
   * each field's type comes from its own layout, not from the field name.
   */
  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final FrameLayout mediaBox;

  @NonNull
  public final TextView mediaIndexCount;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView objectsInfo;

  @NonNull
  public final FrameLayout statusBarBox;

  @NonNull
  public final TextView tags;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final FrameLayout topControllerFrame;

  /**
   * Only bind calls this, after all fifteen lookups have returned views. Every public field is
   * therefore non-null for the binding's life and is never reassigned.
   */
  private ActivityMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull FrameLayout bottomBar,
      @NonNull FrameLayout centerControllerFrame, @NonNull ConstraintLayout controllerBox,
      @NonNull AppCompatImageView fav, @NonNull AppCompatImageView home,
      @NonNull FrameLayout mediaBox, @NonNull TextView mediaIndexCount,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView objectsInfo,
      @NonNull FrameLayout statusBarBox, @NonNull TextView tags, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout topBar, @NonNull FrameLayout topControllerFrame) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomBar = bottomBar;
    this.centerControllerFrame = centerControllerFrame;
    this.controllerBox = controllerBox;
    this.fav = fav;
    this.home = home;
    this.mediaBox = mediaBox;
    this.mediaIndexCount = mediaIndexCount;
    this.more = more;
    this.objectsInfo = objectsInfo;
    this.statusBarBox = statusBarBox;
    this.tags = tags;
    this.title = title;
    this.topBar = topBar;
    this.topControllerFrame = topControllerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from one and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that inflate returns the layout root rather than the parent;
    // bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      // This attaches by hand after the detached inflation. parent must be non-null whenever
      // attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Checks follow field order, so with both tags and title absent, the error reports tags.
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.centerControllerFrame;
      FrameLayout centerControllerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerControllerFrame == null) {
        break missingId;
      }

      id = R.id.controllerBox;
      ConstraintLayout controllerBox = ViewBindings.findChildViewById(rootView, id);
      if (controllerBox == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so an id carried by the root view itself
      // is not found. When two descendants share an id, it returns the one under the earliest
      // child.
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

      id = R.id.mediaBox;
      FrameLayout mediaBox = ViewBindings.findChildViewById(rootView, id);
      if (mediaBox == null) {
        break missingId;
      }

      id = R.id.mediaIndexCount;
      TextView mediaIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndexCount == null) {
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

      id = R.id.statusBarBox;
      FrameLayout statusBarBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBox == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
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

      id = R.id.topControllerFrame;
      FrameLayout topControllerFrame = ViewBindings.findChildViewById(rootView, id);
      if (topControllerFrame == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A layout with a root other than
      // ConstraintLayout and a missing view therefore reports the missing view rather than a
      // ClassCastException.
      return new ActivityMediaBinding((ConstraintLayout) rootView, backgroundView, bottomBar,
          centerControllerFrame, controllerBox, fav, home, mediaBox, mediaIndexCount, more,
          objectsInfo, statusBarBox, tags, title, topBar, topControllerFrame);
    }
    // For example, if mediaBox is absent, id still equals R.id.mediaBox, and the thrown message
    // ends with a resource name of the form package:id/mediaBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
