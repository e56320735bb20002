/*
 * Wraps the view tree of a save-media dialog. It holds name and folder input fields with their
 * titles, check boxes for saving the date and the EXIF data, a long-time message, a progress bar,
 * and positive and cancel buttons. bind looks up all ten views by id in a fixed order and throws
 * with the resource name of the first missing one. Otherwise it builds the binding on a
 * ConstraintLayout root. inflate creates the tree from the dialog_save_media layout, attaches it
 * when asked, and calls bind. How the fields, check boxes and buttons are read or wired is left to
 * the code holding the binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSaveMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel id is also used in the password dialog. Each bind searches only under its own root,
   * so the two do not mix.
   */
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatEditText folderEditText;

  @NonNull
  public final AppCompatTextView folderTitle;

  /**
   * This text view, the progress bar and the buttons are all bound the same way. Whether any
   * starts hidden is set by the layout, not here.
   */
  @NonNull
  public final AppCompatTextView longTimeMessage;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * saveDate and saveExif are separate check boxes, so each can be ticked on its own.
   */
  @NonNull
  public final AppCompatCheckBox saveDate;

  @NonNull
  public final AppCompatCheckBox saveExif;

  /**
   * Eleven arguments in the order the fields are declared. bind passes them in the same order, so
   * adding a view means changing both places.
   */
  private DialogSaveMediaBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
      @NonNull AppCompatEditText folderEditText, @NonNull AppCompatTextView folderTitle,
      @NonNull AppCompatTextView longTimeMessage, @NonNull AppCompatEditText nameEditText,
      @NonNull AppCompatTextView nameTitle, @NonNull MaterialButton positive,
      @NonNull ProgressBar progressBar, @NonNull AppCompatCheckBox saveDate,
      @NonNull AppCompatCheckBox saveExif) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.folderEditText = folderEditText;
    this.folderTitle = folderTitle;
    this.longTimeMessage = longTimeMessage;
    this.nameEditText = nameEditText;
    this.nameTitle = nameTitle;
    this.positive = positive;
    this.progressBar = progressBar;
    this.saveDate = saveDate;
    this.saveExif = saveExif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow field order: cancel, folderEditText, folderTitle, longTimeMessage,
    // nameEditText, nameTitle, positive, progressBar, saveDate, saveExif. For example, if only
    // saveExif is missing, nine lookups succeed, id ends as R.id.saveExif, and that name is
    // reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.folderEditText;
      AppCompatEditText folderEditText = ViewBindings.findChildViewById(rootView, id);
      if (folderEditText == null) {
        break missingId;
      }

      id = R.id.folderTitle;
      AppCompatTextView folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.longTimeMessage;
      AppCompatTextView longTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (longTimeMessage == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveDate;
      AppCompatCheckBox saveDate = ViewBindings.findChildViewById(rootView, id);
      if (saveDate == null) {
        break missingId;
      }

      id = R.id.saveExif;
      AppCompatCheckBox saveExif = ViewBindings.findChildViewById(rootView, id);
      if (saveExif == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the root is of another type, even after all ten
      // views were found.
      return new DialogSaveMediaBinding((ConstraintLayout) rootView, cancel, folderEditText,
          folderTitle, longTimeMessage, nameEditText, nameTitle, positive, progressBar, saveDate,
          saveExif);
    }
    // getResourceName turns the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSaveMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The step below adds it to parent when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind even after the root was added to the parent.
    return bind(root);
  }
}
