/*
 * Binds the dialog_copy_conflict_strategy layout, exposing its RadioGroup, the three radio buttons
 * and a text view under a ConstraintLayout root. The inflate methods create the tree and pass it
 * to bind, which callers may also use on their own root. bind checks each child in turn and
 * creates the binding only when all five are found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCopyConflictStrategyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three radio buttons are held individually as well as through strategyGroup, so a caller
     * can check a specific button or read the group's checked id.
     */
    @NonNull
    public final AppCompatRadioButton overwrite;

    @NonNull
    public final AppCompatRadioButton saveBoth;

    @NonNull
    public final AppCompatRadioButton skip;

    /**
     * Looked up after the three buttons, so if both a button and the group are missing, the error
     * names the button.
     */
    @NonNull
    public final RadioGroup strategyGroup;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Only bind calls this, passing the views positionally in field order.
     */
    private DialogCopyConflictStrategyBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatRadioButton overwrite,
                                              @NonNull AppCompatRadioButton saveBoth,
                                              @NonNull AppCompatRadioButton skip,
                                              @NonNull RadioGroup strategyGroup,
                                              @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.overwrite = overwrite;
        this.saveBoth = saveBoth;
        this.skip = skip;
        this.strategyGroup = strategyGroup;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCopyConflictStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyConflictStrategyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // false keeps the inflater from attaching; attachToParent true adds the root by addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_copy_conflict_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyConflictStrategyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose breaks lead to the error path with id left at the failed lookup.
        missingId: {
            id = R.id.overwrite;
            // Searches beneath rootView; the assignment casts the result, so a different view
            // class throws ClassCastException.
            AppCompatRadioButton overwrite = ViewBindings.findChildViewById(rootView, id);
            if (overwrite == null) {
                break missingId;
            }

            id = R.id.saveBoth;
            AppCompatRadioButton saveBoth = ViewBindings.findChildViewById(rootView, id);
            if (saveBoth == null) {
                break missingId;
            }

            id = R.id.skip;
            AppCompatRadioButton skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.strategyGroup;
            RadioGroup strategyGroup = ViewBindings.findChildViewById(rootView, id);
            if (strategyGroup == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogCopyConflictStrategyBinding((ConstraintLayout) rootView, overwrite,
                    saveBoth, skip, strategyGroup, text);
        }
        // Builds the message from the resource name of the first absent id, checked in the order
        // overwrite, saveBoth, skip, strategyGroup, text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
