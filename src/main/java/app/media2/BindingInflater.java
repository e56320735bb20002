/*
 * Builds a view binding from an inflater and a parent; BindingFragment calls it in onCreateView.
 */
package app.media2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface BindingInflater {
    ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);
}
