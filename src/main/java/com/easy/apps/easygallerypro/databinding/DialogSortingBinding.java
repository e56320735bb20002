/*
 * Binds the dialog_sorting layout to typed fields. The root is a RelativeLayout, and bind looks up
 * twenty-two child views: image views, radio buttons, two radio groups, two switches, text views
 * and a LinearLayoutCompat. Both inflate overloads end in bind, which either returns a binding
 * with every field set or throws for the first id it cannot find. Callers reach the views only
 * through these public final fields and getRoot, so an id or type change in the layout has to be
 * matched in the field, the constructor and bind together.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A binding can only be created by bind, because the constructor is private. Its fields point at
 * the same views for as long as the binding exists.
 */
public final class DialogSortingBinding implements ViewBinding {
  /**
   * Private so that callers get the root only through getRoot, which keeps the RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView confirm;

  @NonNull
  public final RadioButton historyDefault;

  @NonNull
  public final RadioButton orderAscending;

  @NonNull
  public final RadioButton orderDescending;

  /**
   * Typed as RadioGroup, not RadioButton, so a view of another class under R.id.orderGroup fails
   * the implicit cast in bind.
   */
  @NonNull
  public final RadioGroup orderGroup;

  /**
   * Declared as SwitchCompat. The generic return type of findChildViewById is inferred from the
   * variable this is assigned from in bind, so the type written here decides which cast is
   * applied.
   */
  @NonNull
  public final SwitchCompat saveSort;

  @NonNull
  public final AppCompatTextView saveSortDesc;

  @NonNull
  public final SwitchCompat saveSortFolder;

  @NonNull
  public final AppCompatTextView saveSortFolderDesc;

  @NonNull
  public final RadioButton sortCount;

  @NonNull
  public final RadioButton sortDateModify;

  @NonNull
  public final RadioButton sortDateTaken;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioButton sortManual;

  @NonNull
  public final MaterialTextView sortManualDescr;

  @NonNull
  public final RadioButton sortName;

  @NonNull
  public final RadioButton sortPath;

  @NonNull
  public final RadioButton sortRandom;

  @NonNull
  public final RadioButton sortSize;

  @NonNull
  public final MaterialTextView title;

  /**
   * Named toolbar but typed as LinearLayoutCompat. Code that uses it can only call
   * LinearLayoutCompat or View methods on it.
   */
  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Receives the root and all twenty-two views already checked for null in bind. The argument
   * order must match the call at the end of bind, because several parameters share a type and a
   * swap would still compile.
   */
  private DialogSortingBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView confirm, @NonNull RadioButton historyDefault,
      @NonNull RadioButton orderAscending, @NonNull RadioButton orderDescending,
      @NonNull RadioGroup orderGroup, @NonNull SwitchCompat saveSort,
      @NonNull AppCompatTextView saveSortDesc, @NonNull SwitchCompat saveSortFolder,
      @NonNull AppCompatTextView saveSortFolderDesc, @NonNull RadioButton sortCount,
      @NonNull RadioButton sortDateModify, @NonNull RadioButton sortDateTaken,
      @NonNull RadioGroup sortGroup, @NonNull RadioButton sortManual,
      @NonNull MaterialTextView sortManualDescr, @NonNull RadioButton sortName,
      @NonNull RadioButton sortPath, @NonNull RadioButton sortRandom,
      @NonNull RadioButton sortSize, @NonNull MaterialTextView title,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.historyDefault = historyDefault;
    this.orderAscending = orderAscending;
    this.orderDescending = orderDescending;
    this.orderGroup = orderGroup;
    this.saveSort = saveSort;
    this.saveSortDesc = saveSortDesc;
    this.saveSortFolder = saveSortFolder;
    this.saveSortFolderDesc = saveSortFolderDesc;
    this.sortCount = sortCount;
    this.sortDateModify = sortDateModify;
    this.sortDateTaken = sortDateTaken;
    this.sortGroup = sortGroup;
    this.sortManual = sortManual;
    this.sortManualDescr = sortManualDescr;
    this.sortName = sortName;
    this.sortPath = sortPath;
    this.sortRandom = sortRandom;
    this.sortSize = sortSize;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with a covariant RelativeLayout return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller then adds getRoot() to a container or
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Otherwise the inflater would return
    // parent. parent is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_sorting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every local view is declared inside this labeled block, so a break leaves them out of scope.
    // Only id, declared outside, survives for the error message.
    missingId: {
      id = R.id.close;
      // Lookups run in the order written, which is the alphabetical order of the field names. The
      // first missing view stops the search.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.historyDefault;
      RadioButton historyDefault = ViewBindings.findChildViewById(rootView, id);
      if (historyDefault == null) {
        break missingId;
      }

      id = R.id.orderAscending;
      RadioButton orderAscending = ViewBindings.findChildViewById(rootView, id);
      if (orderAscending == null) {
        break missingId;
      }

      id = R.id.orderDescending;
      RadioButton orderDescending = ViewBindings.findChildViewById(rootView, id);
      if (orderDescending == null) {
        break missingId;
      }

      id = R.id.orderGroup;
      // orderGroup is looked up separately from the three radio buttons before it, so the binding
      // holds the group and each button as independent references.
      RadioGroup orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.saveSort;
      SwitchCompat saveSort = ViewBindings.findChildViewById(rootView, id);
      if (saveSort == null) {
        break missingId;
      }

      id = R.id.saveSortDesc;
      AppCompatTextView saveSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveSortDesc == null) {
        break missingId;
      }

      id = R.id.saveSortFolder;
      SwitchCompat saveSortFolder = ViewBindings.findChildViewById(rootView, id);
      if (saveSortFolder == null) {
        break missingId;
      }

      id = R.id.saveSortFolderDesc;
      AppCompatTextView saveSortFolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveSortFolderDesc == null) {
        break missingId;
      }

      id = R.id.sortCount;
      RadioButton sortCount = ViewBindings.findChildViewById(rootView, id);
      if (sortCount == null) {
        break missingId;
      }

      id = R.id.sortDateModify;
      RadioButton sortDateModify = ViewBindings.findChildViewById(rootView, id);
      if (sortDateModify == null) {
        break missingId;
      }

      id = R.id.sortDateTaken;
      RadioButton sortDateTaken = ViewBindings.findChildViewById(rootView, id);
      if (sortDateTaken == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      // Worked case: if sortGroup is missing, the thirteen lookups before it succeeded, id is
      // R.id.sortGroup at the break, and the eight lookups after it never run.
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortManual;
      RadioButton sortManual = ViewBindings.findChildViewById(rootView, id);
      if (sortManual == null) {
        break missingId;
      }

      id = R.id.sortManualDescr;
      MaterialTextView sortManualDescr = ViewBindings.findChildViewById(rootView, id);
      if (sortManualDescr == null) {
        break missingId;
      }

      id = R.id.sortName;
      RadioButton sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sortPath;
      RadioButton sortPath = ViewBindings.findChildViewById(rootView, id);
      if (sortPath == null) {
        break missingId;
      }

      id = R.id.sortRandom;
      RadioButton sortRandom = ViewBindings.findChildViewById(rootView, id);
      if (sortRandom == null) {
        break missingId;
      }

      id = R.id.sortSize;
      RadioButton sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup. Once toolbar is found, all twenty-two views are non-null and the block
      // returns without reaching the error path.
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or a ClassCastException is
      // thrown before the binding is built.
      return new DialogSortingBinding((RelativeLayout) rootView, close, confirm, historyDefault,
          orderAscending, orderDescending, orderGroup, saveSort, saveSortDesc, saveSortFolder,
          saveSortFolderDesc, sortCount, sortDateModify, sortDateTaken, sortGroup, sortManual,
          sortManualDescr, sortName, sortPath, sortRandom, sortSize, title, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // exception names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
