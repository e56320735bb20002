/*
 * Wraps the view tree of a progress dialog with a title, a linear progress indicator, a progress
 * text and a percentage text. bind looks up the four views by id in that order and throws with the
 * name of the first one missing. Otherwise it builds the binding on a LinearLayoutCompat root.
 * inflate creates the tree from the dialog_progress_line layout and passes it to bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DialogProgressLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Separate text views hold the percentage and the progress text. How they are filled and kept in
   * step with progressLine is left to the code that uses this binding.
   */
  @NonNull
  public final MaterialTextView percents;

  @NonNull
  public final LinearProgressIndicator progressLine;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final AppCompatTextView title;

  private DialogProgressLineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView percents, @NonNull LinearProgressIndicator progressLine,
      @NonNull MaterialTextView progressText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.percents = percents;
    this.progressLine = progressLine;
    this.progressText = progressText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run percents, progressLine, progressText, title. If both progressText and title
    // are absent, the exception names progressText only.
    missingId: {
      id = R.id.percents;
      MaterialTextView percents = ViewBindings.findChildViewById(rootView, id);
      if (percents == null) {
        break missingId;
      }

      id = R.id.progressLine;
      LinearProgressIndicator progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progressText;
      MaterialTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other type throws here, after
      // all four views were found.
      return new DialogProgressLineBinding((LinearLayoutCompat) rootView, percents, progressLine,
          progressText, title);
    }
    // getResourceName turns the id kept at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogProgressLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the view is left unattached,
    // with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the attach step below is separate. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_progress_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
