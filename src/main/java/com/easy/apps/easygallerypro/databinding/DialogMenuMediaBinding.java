/*
 * Wraps the dialog_menu_media layout in an object exposing its root LinearLayoutCompat, a
 * ConstraintLayout container, and a mix of text views and image views. The inflate overloads
 * inflate the layout, attach it to the parent only on request, and pass it to bind. bind resolves
 * fourteen ids one after another. It either constructs the binding with every view found, or
 * throws a NullPointerException naming the first id that was missing. Field types must match the
 * view classes in the layout, because bind casts each lookup result to the field's type.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogMenuMediaBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout found by id below the root; it is a child view, not the root.
   */
  @NonNull
  public final ConstraintLayout buttonsBox;

  @NonNull
  public final AppCompatTextView contact;

  @NonNull
  public final AppCompatTextView copy;

  /**
   * delete, info, rename, share and tag are typed as image views, while the other action fields
   * are text views. A view with one of these ids but another class makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView move;

  @NonNull
  public final AppCompatTextView print;

  @NonNull
  public final AppCompatImageView rename;

  @NonNull
  public final AppCompatTextView setAs;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView wallpaper;

  /**
   * Private; the only caller is bind, whose argument order must line up with this parameter list.
   */
  private DialogMenuMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout buttonsBox, @NonNull AppCompatTextView contact,
      @NonNull AppCompatTextView copy, @NonNull AppCompatImageView delete,
      @NonNull AppCompatTextView edit, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView move, @NonNull AppCompatTextView print,
      @NonNull AppCompatImageView rename, @NonNull AppCompatTextView setAs,
      @NonNull AppCompatImageView share, @NonNull AppCompatImageView tag,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView wallpaper) {
    this.rootView = rootView;
    this.buttonsBox = buttonsBox;
    this.contact = contact;
    this.copy = copy;
    this.delete = delete;
    this.edit = edit;
    this.info = info;
    this.move = move;
    this.print = print;
    this.rename = rename;
    this.setAs = setAs;
    this.share = share;
    this.tag = tag;
    this.title = title;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only sets layout params. Attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check assigns id before the lookup, so a break leaves id pointing at the view that was
    // not found. Checks after it never run.
    missingId: {
      id = R.id.buttonsBox;
      // findChildViewById looks below rootView and returns null when nothing carries the id, which
      // is what triggers the break.
      ConstraintLayout buttonsBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsBox == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatTextView contact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      // Cast to AppCompatImageView, unlike the text views around it; the layout must declare this
      // id as that class or a subclass.
      AppCompatImageView delete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.move;
      AppCompatTextView move = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.print;
      AppCompatTextView print = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.rename;
      AppCompatImageView rename = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.setAs;
      AppCompatTextView setAs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (setAs == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      AppCompatTextView wallpaper = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found. The root cast throws ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new DialogMenuMediaBinding((LinearLayoutCompat) rootView, buttonsBox, contact, copy,
          delete, edit, info, move, print, rename, setAs, share, tag, title, wallpaper);
    }
    // Example: if buttonsBox, contact and copy are found but delete is missing, id is R.id.delete.
    // The message reads "Missing required view with ID: " followed by the package:id/delete name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
