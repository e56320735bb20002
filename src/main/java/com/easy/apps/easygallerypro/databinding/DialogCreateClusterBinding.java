/*
 * Holds typed references to the root and the twenty-three child views of the dialog_create_cluster
 * layout, so callers reach them without repeated lookups. A binding comes from inflate, which
 * inflates the layout, optionally attaches it to a parent and then delegates to bind, or from bind
 * called on a root that is already inflated. bind finds each child id under the root and passes
 * the results, with the root cast to LinearLayoutCompat, to the private constructor, so every
 * public field is set once and never changes. If any id is absent, binding stops with a
 * NullPointerException that names that id.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Because the
 * constructor is private, instances come only from the static factories below.
 */
public final class DialogCreateClusterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * declared return type to LinearLayoutCompat.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * checkboxAudio, checkboxImage and checkboxVideo are each looked up from the root on their own,
   * so bind does not check that they actually sit inside checkboxFrame.
   */
  @NonNull
  public final MaterialCheckBox checkboxAudio;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat checkboxFrame;

  @NonNull
  public final MaterialCheckBox checkboxImage;

  @NonNull
  public final MaterialCheckBox checkboxVideo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView confirm;

  @NonNull
  public final com.google.android.material.card.MaterialCardView durationFilterBox;

  /**
   * Both RangeSlider fields are bound as plain views; nothing here sets their value range, step or
   * listeners, so a caller must configure them after bind returns.
   */
  @NonNull
  public final RangeSlider durationFilterSlideBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endSize;

  @NonNull
  public final TextInputEditText extFilterEditText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView folderFilterBox;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat folderFilterContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView folderFilterTextView;

  /**
   * nameEdittext and textField are found separately, so bind never checks that this edit text is
   * the one nested in that TextInputLayout.
   */
  @NonNull
  public final TextInputEditText nameEdittext;

  @NonNull
  public final TextInputEditText nameFilterEditText;

  /**
   * navBarBox and statusBarBox are bound like any other child; no size or inset is applied to them
   * in this class.
   */
  @NonNull
  public final FrameLayout navBarBox;

  @NonNull
  public final MaterialCardView sizeFilterBox;

  @NonNull
  public final RangeSlider sizeFilterSlideBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startSize;

  @NonNull
  public final FrameLayout statusBarBox;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Only stores references and does no null checks of its own, relying on bind to have rejected
   * every missing view before it is called.
   */
  private DialogCreateClusterBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkboxAudio,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat checkboxFrame,
      @NonNull MaterialCheckBox checkboxImage, @NonNull MaterialCheckBox checkboxVideo,
      @NonNull androidx.appcompat.widget.AppCompatImageView confirm,
      @NonNull com.google.android.material.card.MaterialCardView durationFilterBox,
      @NonNull RangeSlider durationFilterSlideBar,
      @NonNull androidx.appcompat.widget.AppCompatTextView endDuration,
      @NonNull androidx.appcompat.widget.AppCompatTextView endSize,
      @NonNull TextInputEditText extFilterEditText,
      @NonNull com.google.android.material.card.MaterialCardView folderFilterBox,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat folderFilterContainer,
      @NonNull androidx.appcompat.widget.AppCompatTextView folderFilterTextView,
      @NonNull TextInputEditText nameEdittext, @NonNull TextInputEditText nameFilterEditText,
      @NonNull FrameLayout navBarBox, @NonNull MaterialCardView sizeFilterBox,
      @NonNull RangeSlider sizeFilterSlideBar,
      @NonNull androidx.appcompat.widget.AppCompatTextView startDuration,
      @NonNull androidx.appcompat.widget.AppCompatTextView startSize,
      @NonNull FrameLayout statusBarBox, @NonNull TextInputLayout textField,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.checkboxAudio = checkboxAudio;
    this.checkboxFrame = checkboxFrame;
    this.checkboxImage = checkboxImage;
    this.checkboxVideo = checkboxVideo;
    this.confirm = confirm;
    this.durationFilterBox = durationFilterBox;
    this.durationFilterSlideBar = durationFilterSlideBar;
    this.endDuration = endDuration;
    this.endSize = endSize;
    this.extFilterEditText = extFilterEditText;
    this.folderFilterBox = folderFilterBox;
    this.folderFilterContainer = folderFilterContainer;
    this.folderFilterTextView = folderFilterTextView;
    this.nameEdittext = nameEdittext;
    this.nameFilterEditText = nameFilterEditText;
    this.navBarBox = navBarBox;
    this.sizeFilterBox = sizeFilterBox;
    this.sizeFilterSlideBar = sizeFilterSlideBar;
    this.startDuration = startDuration;
    this.startSize = startSize;
    this.statusBarBox = statusBarBox;
    this.textField = textField;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same instance that was handed to bind. When inflate ran without attaching, the
   * caller must place this view in a dialog or container itself.
   */
  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no container to build
   * layout params from, and the view is returned detached.
   */
  @NonNull
  public static DialogCreateClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout params; attachToRoot stays false
   * so the inflater returns the layout root rather than the parent, and attaching is done
   * afterwards with addView. When attachToParent is true, parent must be non-null, or addView is
   * called on null.
   */
  @NonNull
  public static DialogCreateClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat containing all twenty-three ids. A
   * root of another type fails with ClassCastException at the constructor call, but only after
   * every lookup has succeeded.
   */
  @NonNull
  public static DialogCreateClusterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // In this labelled block, each failed lookup breaks to the code after the block and full
    // success returns from inside it, so the statements that follow the block run only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if
      // checkboxVideo were the only one missing, the three lookups before it succeed, id is left
      // at R.id.checkboxVideo, and no later view is checked.
      id = R.id.checkboxAudio;
      MaterialCheckBox checkboxAudio = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAudio == null) {
        break missingId;
      }

      id = R.id.checkboxFrame;
      androidx.appcompat.widget.LinearLayoutCompat checkboxFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFrame == null) {
        break missingId;
      }

      id = R.id.checkboxImage;
      MaterialCheckBox checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.checkboxVideo;
      MaterialCheckBox checkboxVideo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVideo == null) {
        break missingId;
      }

      id = R.id.confirm;
      androidx.appcompat.widget.AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.durationFilterBox;
      com.google.android.material.card.MaterialCardView durationFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (durationFilterBox == null) {
        break missingId;
      }

      id = R.id.durationFilterSlideBar;
      RangeSlider durationFilterSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (durationFilterSlideBar == null) {
        break missingId;
      }

      id = R.id.endDuration;
      androidx.appcompat.widget.AppCompatTextView endDuration = ViewBindings.findChildViewById(rootView, id);
      if (endDuration == null) {
        break missingId;
      }

      id = R.id.endSize;
      androidx.appcompat.widget.AppCompatTextView endSize = ViewBindings.findChildViewById(rootView, id);
      if (endSize == null) {
        break missingId;
      }

      id = R.id.extFilterEditText;
      TextInputEditText extFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (extFilterEditText == null) {
        break missingId;
      }

      id = R.id.folderFilterBox;
      com.google.android.material.card.MaterialCardView folderFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterBox == null) {
        break missingId;
      }

      id = R.id.folderFilterContainer;
      androidx.appcompat.widget.LinearLayoutCompat folderFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterContainer == null) {
        break missingId;
      }

      id = R.id.folderFilterTextView;
      androidx.appcompat.widget.AppCompatTextView folderFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterTextView == null) {
        break missingId;
      }

      id = R.id.nameEdittext;
      TextInputEditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.nameFilterEditText;
      TextInputEditText nameFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterEditText == null) {
        break missingId;
      }

      id = R.id.navBarBox;
      FrameLayout navBarBox = ViewBindings.findChildViewById(rootView, id);
      if (navBarBox == null) {
        break missingId;
      }

      id = R.id.sizeFilterBox;
      MaterialCardView sizeFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilterBox == null) {
        break missingId;
      }

      id = R.id.sizeFilterSlideBar;
      RangeSlider sizeFilterSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeFilterSlideBar == null) {
        break missingId;
      }

      id = R.id.startDuration;
      androidx.appcompat.widget.AppCompatTextView startDuration = ViewBindings.findChildViewById(rootView, id);
      if (startDuration == null) {
        break missingId;
      }

      id = R.id.startSize;
      androidx.appcompat.widget.AppCompatTextView startSize = ViewBindings.findChildViewById(rootView, id);
      if (startSize == null) {
        break missingId;
      }

      id = R.id.statusBarBox;
      FrameLayout statusBarBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBox == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several of them share a
      // type (startDuration, endDuration, startSize and endSize are all AppCompatTextView), so a
      // swap would still compile but bind the wrong view.
      return new DialogCreateClusterBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, checkboxAudio,
          checkboxFrame, checkboxImage, checkboxVideo, confirm, durationFilterBox,
          durationFilterSlideBar, endDuration, endSize, extFilterEditText, folderFilterBox,
          folderFilterContainer, folderFilterTextView, nameEdittext, nameFilterEditText, navBarBox,
          sizeFilterBox, sizeFilterSlideBar, startDuration, startSize, statusBarBox, textField,
          toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that number into a name in package:type/entry form, such as one ending in
    // :id/checkboxVideo.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
