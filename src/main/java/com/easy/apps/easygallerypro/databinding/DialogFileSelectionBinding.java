/*
 * Binds the dialog_file_selection layout's LinearLayoutCompat root and four child views to final
 * fields. inflate creates the layout and optionally attaches it before handing the root to bind.
 * bind looks up create_folder, fragmentBox, statusBarBox and toolbar in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogFileSelectionBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView createFolder;

  /**
   * Only the container is bound here; whatever fragment it hosts must be added by the caller, and
   * bind succeeds even while the container is empty.
   */
  @NonNull
  public final FragmentContainerView fragmentBox;

  @NonNull
  public final FrameLayout statusBarBox;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private DialogFileSelectionBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView createFolder,
      @NonNull FragmentContainerView fragmentBox, @NonNull FrameLayout statusBarBox,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.createFolder = createFolder;
    this.fragmentBox = fragmentBox;
    this.statusBarBox = statusBarBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root rather than the
   * parent; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogFileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout id uses an underscore (create_folder) while the field is createFolder, so
      // renaming the id in the layout requires changing this constant too.
      id = R.id.create_folder;
      androidx.appcompat.widget.AppCompatImageView createFolder = ViewBindings.findChildViewById(rootView, id);
      if (createFolder == null) {
        break missingId;
      }

      id = R.id.fragmentBox;
      FragmentContainerView fragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBox == null) {
        break missingId;
      }

      id = R.id.statusBarBox;
      FrameLayout statusBarBox = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after all four
      // lookups have succeeded.
      return new DialogFileSelectionBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          createFolder, fragmentBox, statusBarBox, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // toolbar yields a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
