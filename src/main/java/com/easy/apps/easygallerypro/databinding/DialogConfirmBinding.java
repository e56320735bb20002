/*
 * Binds the dialog_confirm layout: a ConstraintLayout root holding two buttons, a MaterialTextView
 * and a text view. The inflate overloads and a direct call to bind all end in bind. bind looks up
 * the four children in order and only then builds the binding, or throws naming the first one that
 * is missing.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancel;

    /**
     * A MaterialTextView rather than a checkbox or switch, so any on/off state must be tracked by
     * the caller.
     */
    @NonNull
    public final MaterialTextView deletePermanently;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Private and only called from bind with all four views found.
     */
    private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton cancel,
                                 @NonNull MaterialTextView deletePermanently,
                                 @NonNull MaterialButton positive, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.deletePermanently = deletePermanently;
        this.positive = positive;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the optional addView does it, and a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still naming the absent view; finding all four
        // reaches the return.
        missingId: {
            id = R.id.cancel;
            // Searches beneath rootView; a view of another class under this id throws
            // ClassCastException at the assignment.
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.deletePermanently;
            MaterialTextView deletePermanently = ViewBindings.findChildViewById(rootView, id);
            if (deletePermanently == null) {
                break missingId;
            }

            id = R.id.positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws.
            return new DialogConfirmBinding((ConstraintLayout) rootView, cancel, deletePermanently,
                    positive, text);
        }
        // Names the first missing id in lookup order: cancel, deletePermanently, positive, then
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
