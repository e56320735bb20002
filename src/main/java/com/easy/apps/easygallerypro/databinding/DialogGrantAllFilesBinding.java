/*
 * Binds the dialog_grant_all_files layout, whose RelativeLayout root is reachable both through
 * getRoot and through a public field, together with its description text and image. inflate
 * produces the layout and hands the root to bind. bind looks up the two child ids and throws a
 * NullPointerException naming whichever one is missing first.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogGrantAllFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView grantAllFilesDescription;

  /**
   * Refers to the same object as rootView, so anything changed through this field also changes the
   * view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout grantAllFilesHolder;

  @NonNull
  public final AppCompatImageView grantAllFilesImage;

  private DialogGrantAllFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView grantAllFilesDescription,
      @NonNull RelativeLayout grantAllFilesHolder, @NonNull AppCompatImageView grantAllFilesImage) {
    this.rootView = rootView;
    this.grantAllFilesDescription = grantAllFilesDescription;
    this.grantAllFilesHolder = grantAllFilesHolder;
    this.grantAllFilesImage = grantAllFilesImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrantAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root itself; a null parent is allowed
   * only when attachToParent is false.
   */
  @NonNull
  public static DialogGrantAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grant_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrantAllFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only two lookups can fail here. ViewBindings.findChildViewById searches beneath the root
    // rather than the root itself, so the holder is obtained by a cast instead of a lookup.
    missingId: {
      id = R.id.grant_all_files_description;
      MaterialTextView grantAllFilesDescription = ViewBindings.findChildViewById(rootView, id);
      if (grantAllFilesDescription == null) {
        break missingId;
      }

      // The root view itself serves as the holder.
      RelativeLayout grantAllFilesHolder = (RelativeLayout) rootView;

      id = R.id.grant_all_files_image;
      AppCompatImageView grantAllFilesImage = ViewBindings.findChildViewById(rootView, id);
      if (grantAllFilesImage == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice; if it were another type, the earlier cast for
      // the holder would already have thrown ClassCastException, before the image lookup.
      return new DialogGrantAllFilesBinding((RelativeLayout) rootView, grantAllFilesDescription,
          grantAllFilesHolder, grantAllFilesImage);
    }
    // Reached only through a break; for example, a missing image yields a message ending in
    // :id/grant_all_files_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
