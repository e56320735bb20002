/*
 * Wraps the glare layout, whose LinearLayoutCompat root is the only view held; no child views are
 * looked up, so binding can fail only on a null or wrongly typed root.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

public final class GlareBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private GlareBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GlareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GlareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself, which is attached below only
    // on request.
    View root = inflater.inflate(R.layout.glare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlareBinding bind(View rootView) {
    // A cast of null succeeds in Java, so without this check a binding with a null root would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat throws ClassCastException here.
    return new GlareBinding((LinearLayoutCompat) rootView);
  }
}
