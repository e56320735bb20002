/*
 * Binds the dialog_write_permission layout. The root is a LinearLayout that is also stored as
 * writePermissionsDialogHolder, and bind looks up two ImageView and two MyTextView children by id.
 * inflate creates the view tree and then calls bind. bind throws on the first id it cannot find,
 * so a binding exists only when all four children were found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import renmero.simplemobiles.MyTextView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind. rootView and writePermissionsDialogHolder are assigned the same
 * object.
 */
public final class DialogWritePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView. Changes made through either reference affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout writePermissionsDialogHolder;

  @NonNull
  public final ImageView writePermissionsDialogImage;

  @NonNull
  public final ImageView writePermissionsDialogImageSd;

  @NonNull
  public final MyTextView writePermissionsDialogText;

  @NonNull
  public final MyTextView writePermissionsDialogTextSd;

  /**
   * The first two parameters both receive the root, so the constructor has six parameters for five
   * distinct views.
   */
  private DialogWritePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout writePermissionsDialogHolder,
      @NonNull ImageView writePermissionsDialogImage,
      @NonNull ImageView writePermissionsDialogImageSd,
      @NonNull MyTextView writePermissionsDialogText,
      @NonNull MyTextView writePermissionsDialogTextSd) {
    this.rootView = rootView;
    this.writePermissionsDialogHolder = writePermissionsDialogHolder;
    this.writePermissionsDialogImage = writePermissionsDialogImage;
    this.writePermissionsDialogImageSd = writePermissionsDialogImageSd;
    this.writePermissionsDialogText = writePermissionsDialogText;
    this.writePermissionsDialogTextSd = writePermissionsDialogTextSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWritePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWritePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the layout root. If attachToParent is true it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_write_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWritePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The holder is the root itself, so it is cast rather than looked up. findChildViewById
      // searches only descendants and would not return the root. This step needs no null check,
      // and no id has been set yet.
      LinearLayout writePermissionsDialogHolder = (LinearLayout) rootView;

      // id is assigned before the first possible break, which keeps it definitely assigned when it
      // is read after the block.
      id = R.id.write_permissions_dialog_image;
      ImageView writePermissionsDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogImage == null) {
        break missingId;
      }

      id = R.id.write_permissions_dialog_image_sd;
      ImageView writePermissionsDialogImageSd = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogImageSd == null) {
        break missingId;
      }

      id = R.id.write_permissions_dialog_text;
      // MyTextView comes from the imported renmero.simplemobiles package. The lookup's inferred
      // type makes a view of another class under this id fail with ClassCastException.
      MyTextView writePermissionsDialogText = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogText == null) {
        break missingId;
      }

      id = R.id.write_permissions_dialog_text_sd;
      MyTextView writePermissionsDialogTextSd = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogTextSd == null) {
        break missingId;
      }

      // The same root cast is applied again for the rootView argument, so both fields hold one
      // LinearLayout.
      return new DialogWritePermissionBinding((LinearLayout) rootView,
          writePermissionsDialogHolder, writePermissionsDialogImage, writePermissionsDialogImageSd,
          writePermissionsDialogText, writePermissionsDialogTextSd);
    }
    // Only lookups can break out of the block, so id names one of the four child ids. For example,
    // a missing text view gives R.id.write_permissions_dialog_text, and the _sd lookup after it
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
