/*
 * Turns the grouping-options layout into typed references to nine children under a
 * LinearLayoutCompat root: a radio group, four radio buttons, three switches and a description
 * text. inflate builds the tree, bind finds every child by id in a fixed order, and the private
 * constructor stores them in final fields. A missing child stops binding with an error that names
 * it, so a binding never holds a null view.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GroupLayoutBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * The radio buttons are looked up from rootView one by one, not through groupBox, so each is
   * found wherever it sits under the root.
   */
  public final RadioGroup groupBox;

  public final RadioButton groupDay;

  public final RadioButton groupMonth;

  public final RadioButton groupNo;

  public final SwitchCompat groupPath;

  public final RadioButton groupYear;

  public final SwitchCompat saveGroup;

  public final SwitchCompat saveGroupFolder;

  public final AppCompatTextView saveGroupFolderDesc;

  /**
   * Private so the only way in is bind, after all nine lookups have succeeded.
   */
  private GroupLayoutBinding(LinearLayoutCompat rootView, RadioGroup groupBox,
      RadioButton groupDay, RadioButton groupMonth, RadioButton groupNo,
      SwitchCompat groupPath, RadioButton groupYear,
      SwitchCompat saveGroup, SwitchCompat saveGroupFolder,
      AppCompatTextView saveGroupFolderDesc) {
    this.rootView = rootView;
    this.groupBox = groupBox;
    this.groupDay = groupDay;
    this.groupMonth = groupMonth;
    this.groupNo = groupNo;
    this.groupPath = groupPath;
    this.groupYear = groupYear;
    this.saveGroup = saveGroup;
    this.saveGroupFolder = saveGroupFolder;
    this.saveGroupFolderDesc = saveGroupFolderDesc;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GroupLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout root is returned to bind, and attachment, if asked for, is
    // done below.
    View root = inflater.inflate(R.layout.group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupLayoutBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written; if groupDay and saveGroup are both missing, the error
    // names groupDay and the later lookups never run.
    missingId: {
      id = R.id.groupBox;
      RadioGroup groupBox = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupBox == null) {
        break missingId;
      }

      id = R.id.groupDay;
      RadioButton groupDay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (groupDay == null) {
        break missingId;
      }

      id = R.id.groupMonth;
      RadioButton groupMonth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (groupMonth == null) {
        break missingId;
      }

      id = R.id.groupNo;
      RadioButton groupNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (groupNo == null) {
        break missingId;
      }

      id = R.id.groupPath;
      SwitchCompat groupPath = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (groupPath == null) {
        break missingId;
      }

      id = R.id.groupYear;
      RadioButton groupYear = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (groupYear == null) {
        break missingId;
      }

      id = R.id.saveGroup;
      SwitchCompat saveGroup = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields here: save_group_folder feeds saveGroupFolder, and
      // save_group_folder_desc feeds saveGroupFolderDesc.
      id = R.id.save_group_folder;
      SwitchCompat saveGroupFolder = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (saveGroupFolder == null) {
        break missingId;
      }

      id = R.id.save_group_folder_desc;
      AppCompatTextView saveGroupFolderDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveGroupFolderDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new GroupLayoutBinding((LinearLayoutCompat) rootView, groupBox, groupDay, groupMonth,
          groupNo, groupPath, groupYear, saveGroup, saveGroupFolder, saveGroupFolderDesc);
    }
    // id still holds the id of the lookup that broke out, since each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
