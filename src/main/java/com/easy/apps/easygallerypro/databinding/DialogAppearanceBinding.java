/*
 * Holds typed references to the views of the dialog_appearance layout so callers can reach them
 * without looking each one up. Both inflate methods end in bind, and callers with an already
 * inflated root call bind directly. bind looks up every child by id and only then calls the
 * private constructor. A binding is therefore only built once all eleven child views have been
 * found, and each field keeps its view for the life of the binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogAppearanceBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot, which returns it as a
     * ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomDivider;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatImageView confirm;

    @NonNull
    public final FrameLayout navBarBox;

    @NonNull
    public final AppCompatImageView reset;

    @NonNull
    public final FrameLayout statusBarBox;

    /**
     * A Material BottomNavigationView held next to viewPager; nothing in this class links the two,
     * so any syncing between them is up to the caller.
     */
    @NonNull
    public final BottomNavigationView tab;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayoutCompat toolbar;

    @NonNull
    public final FrameLayout toolbarDivider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that bind is the only way to create an instance; it just stores the references it
     * receives and checks nothing itself.
     */
    private DialogAppearanceBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout bottomDivider, @NonNull AppCompatImageView close,
                                    @NonNull AppCompatImageView confirm, @NonNull FrameLayout navBarBox,
                                    @NonNull AppCompatImageView reset, @NonNull FrameLayout statusBarBox,
                                    @NonNull BottomNavigationView tab, @NonNull AppCompatTextView title,
                                    @NonNull LinearLayoutCompat toolbar, @NonNull FrameLayout toolbarDivider,
                                    @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.close = close;
        this.confirm = confirm;
        this.navBarBox = navBarBox;
        this.reset = reset;
        this.statusBarBox = statusBarBox;
        this.tab = tab;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same view object that was passed to bind, so it is the root of the inflated
     * layout, not the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent: the layout is inflated without parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppearanceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params
        // here and the explicit addView below does any attaching. When attachToParent is true the
        // parent must not be null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_appearance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup is shared with the bind path, so a layout that lacks a required id fails the same
        // way whether it was just inflated or supplied by the caller.
        return bind(root);
    }

    @NonNull
    public static DialogAppearanceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a failed lookup breaks out with it still set to
        // the absent id, which the error message then names.
        int id;
        // Labeled block that gives every missing-view case a single exit: each null result breaks
        // out and skips the constructor, and only a run in which all lookups succeed reaches the
        // return.
        missingId: {
            id = R.id.bottomDivider;
            // The search runs beneath rootView. The result type is inferred from the variable, so
            // a view of another class under this id throws ClassCastException instead of the
            // missing-view error.
            FrameLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatImageView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.navBarBox;
            FrameLayout navBarBox = ViewBindings.findChildViewById(rootView, id);
            if (navBarBox == null) {
                break missingId;
            }

            id = R.id.reset;
            AppCompatImageView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.statusBarBox;
            FrameLayout statusBarBox = ViewBindings.findChildViewById(rootView, id);
            if (statusBarBox == null) {
                break missingId;
            }

            id = R.id.tab;
            BottomNavigationView tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarDivider;
            FrameLayout toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException, even after all children were found.
            return new DialogAppearanceBinding((ConstraintLayout) rootView, bottomDivider, close,
                    confirm, navBarBox, reset, statusBarBox, tab, title, toolbar, toolbarDivider,
                    viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name. If several ids are missing, only the first one in lookup order, starting with
        // bottomDivider, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
