/*
 * Binds the views of the dialog_write_permission_otg layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind casts the root, looks up the image and text children by ID and throws if either is
 * absent. The resulting object holds the root and the three views as final references into one
 * view tree.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import renmero.simplemobiles.MyTextView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogWritePermissionOtgBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its layout ID name; bind takes it by casting the root,
   * with no lookup.
   */
  public final LinearLayout writePermissionsDialogOtgHolder;

  public final ImageView writePermissionsDialogOtgImage;

  public final MyTextView writePermissionsDialogOtgText;

  private DialogWritePermissionOtgBinding(LinearLayout rootView,
      LinearLayout writePermissionsDialogOtgHolder,
      ImageView writePermissionsDialogOtgImage,
      MyTextView writePermissionsDialogOtgText) {
    this.rootView = rootView;
    this.writePermissionsDialogOtgHolder = writePermissionsDialogOtgHolder;
    this.writePermissionsDialogOtgImage = writePermissionsDialogOtgImage;
    this.writePermissionsDialogOtgText = writePermissionsDialogOtgText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogWritePermissionOtgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWritePermissionOtgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching happens in the explicit addView below, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.dialog_write_permission_otg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWritePermissionOtgBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, so the exception
    // names the first missing view. For example, a present image but an absent text leaves id set
    // to write_permissions_dialog_otg_text.
    missingId: {
      LinearLayout writePermissionsDialogOtgHolder = (LinearLayout) rootView;

      id = R.id.write_permissions_dialog_otg_image;
      ImageView writePermissionsDialogOtgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogOtgImage == null) {
        break missingId;
      }

      id = R.id.write_permissions_dialog_otg_text;
      MyTextView writePermissionsDialogOtgText = (MyTextView) ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogOtgText == null) {
        break missingId;
      }

      return new DialogWritePermissionOtgBinding((LinearLayout) rootView,
          writePermissionsDialogOtgHolder, writePermissionsDialogOtgImage,
          writePermissionsDialogOtgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
