/*
 * Wraps the dialog_compress layout, whose root is a LinearLayoutCompat, and keeps direct
 * references to its fourteen child views. The inflate overloads create the view tree and pass it
 * to bind. bind can also be used on a root that was inflated elsewhere. bind checks the children
 * one at a time in a fixed order and builds the binding only when none is missing; otherwise it
 * throws with the name of the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCompressBinding implements ViewBinding {
    /**
     * Root view, a LinearLayoutCompat rather than a ConstraintLayout; sizeBox and qualityBox are
     * nested ConstraintLayouts inside it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton compress;

    /**
     * etHeight and etWidth are TextInputEditText fields, held separately from their
     * TextInputLayout counterparts tilHeight and tilWidth, so text is read from the former and
     * hints or error display go through the latter.
     */
    @NonNull
    public final TextInputEditText etHeight;

    @NonNull
    public final TextInputEditText etWidth;

    @NonNull
    public final AppCompatImageView lock;

    /**
     * The five quality text views are separate fields with no grouping here, so any
     * single-selection behaviour among them must be handled by the caller.
     */
    @NonNull
    public final AppCompatTextView quality15;

    @NonNull
    public final AppCompatTextView quality30;

    @NonNull
    public final AppCompatTextView quality50;

    @NonNull
    public final AppCompatTextView quality70;

    @NonNull
    public final AppCompatTextView quality90;

    @NonNull
    public final ConstraintLayout qualityBox;

    @NonNull
    public final ConstraintLayout sizeBox;

    @NonNull
    public final TextInputLayout tilHeight;

    @NonNull
    public final TextInputLayout tilWidth;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which matters when it is
     * passed to APIs expecting one or the other.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after every lookup has succeeded; the arguments must stay in the same
     * order as the fields because bind passes them positionally.
     */
    private DialogCompressBinding(@NonNull LinearLayoutCompat rootView,
                                  @NonNull MaterialButton compress, @NonNull TextInputEditText etHeight,
                                  @NonNull TextInputEditText etWidth, @NonNull AppCompatImageView lock,
                                  @NonNull AppCompatTextView quality15, @NonNull AppCompatTextView quality30,
                                  @NonNull AppCompatTextView quality50, @NonNull AppCompatTextView quality70,
                                  @NonNull AppCompatTextView quality90, @NonNull ConstraintLayout qualityBox,
                                  @NonNull ConstraintLayout sizeBox, @NonNull TextInputLayout tilHeight,
                                  @NonNull TextInputLayout tilWidth, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.compress = compress;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.lock = lock;
        this.quality15 = quality15;
        this.quality30 = quality30;
        this.quality50 = quality50;
        this.quality70 = quality70;
        this.quality90 = quality90;
        this.qualityBox = qualityBox;
        this.sizeBox = sizeBox;
        this.tilHeight = tilHeight;
        this.tilWidth = tilWidth;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root as LinearLayoutCompat, matching the cast done in bind.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and without attaching, so the root gets no parent
     * layout params.
     */
    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only lends its layout params. When
        // attachToParent is true, addView attaches the root instead, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_compress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends the new root through the same checks as any caller-supplied root.
        return bind(root);
    }

    @NonNull
    public static DialogCompressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the view that could
        // not be found.
        int id;
        // Labeled block used as a shared exit: any null lookup breaks out past the return and into
        // the error path.
        missingId: {
            id = R.id.compress;
            // The lookup searches beneath rootView, and its result is cast to the declared type,
            // so a different view class under this id throws ClassCastException.
            MaterialButton compress = ViewBindings.findChildViewById(rootView, id);
            if (compress == null) {
                break missingId;
            }

            id = R.id.etHeight;
            TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
            if (etHeight == null) {
                break missingId;
            }

            id = R.id.etWidth;
            TextInputEditText etWidth = ViewBindings.findChildViewById(rootView, id);
            if (etWidth == null) {
                break missingId;
            }

            id = R.id.lock;
            AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.quality15;
            AppCompatTextView quality15 = ViewBindings.findChildViewById(rootView, id);
            if (quality15 == null) {
                break missingId;
            }

            id = R.id.quality30;
            AppCompatTextView quality30 = ViewBindings.findChildViewById(rootView, id);
            if (quality30 == null) {
                break missingId;
            }

            id = R.id.quality50;
            AppCompatTextView quality50 = ViewBindings.findChildViewById(rootView, id);
            if (quality50 == null) {
                break missingId;
            }

            id = R.id.quality70;
            AppCompatTextView quality70 = ViewBindings.findChildViewById(rootView, id);
            if (quality70 == null) {
                break missingId;
            }

            id = R.id.quality90;
            AppCompatTextView quality90 = ViewBindings.findChildViewById(rootView, id);
            if (quality90 == null) {
                break missingId;
            }

            id = R.id.qualityBox;
            ConstraintLayout qualityBox = ViewBindings.findChildViewById(rootView, id);
            if (qualityBox == null) {
                break missingId;
            }

            id = R.id.sizeBox;
            ConstraintLayout sizeBox = ViewBindings.findChildViewById(rootView, id);
            if (sizeBox == null) {
                break missingId;
            }

            id = R.id.tilHeight;
            TextInputLayout tilHeight = ViewBindings.findChildViewById(rootView, id);
            if (tilHeight == null) {
                break missingId;
            }

            id = R.id.tilWidth;
            TextInputLayout tilWidth = ViewBindings.findChildViewById(rootView, id);
            if (tilWidth == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; a different root class fails
            // here with ClassCastException.
            return new DialogCompressBinding((LinearLayoutCompat) rootView, compress, etHeight, etWidth,
                    lock, quality15, quality30, quality50, quality70, quality90, qualityBox, sizeBox,
                    tilHeight, tilWidth, toolbar);
        }
        // Reached only through a break; the id still set from the failed step is turned into its
        // resource name for the message, e.g. compress if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
