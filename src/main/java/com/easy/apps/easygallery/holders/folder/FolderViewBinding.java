/*
 * Holds the twelve views of one folder item so callers can reach them through typed getters
 * instead of looking each one up again. Every view is supplied to the constructor, null-checked
 * and stored in a final field, so a binding points at the same views for its whole life. getRoot
 * returns the view that satisfies the ViewBinding contract.
 */
package com.easy.apps.easygallery.holders.folder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import folder.holder.FolderViewFactory;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderViewBinding implements ViewBinding {
    private final View root;
    private final TextView nameTV;
    private final AppCompatImageView cover;
    private final AppCompatImageView lock;
    private final CardView coversBox;
    /**
     * Typed as a plain View, unlike the other widgets, so callers get only View methods on it
     * unless they cast.
     */
    private final View check;
    private final TextView info;
    private final TextView mediaCountTV;
    private final AppCompatImageView pinned;
    private final TextView emptyTV;
    private final AppCompatImageView sdCardIcon;
    private final AppCompatImageView tempShowExcludedIcon;
    /**
     * One static FolderViewFactory instance, shared by every binding.
     */
    public static final FolderViewFactory Companion = new FolderViewFactory();

    /**
     * Five parameters share the type AppCompatImageView and four share TextView, so swapping two
     * arguments of the same type still compiles but binds the wrong view; callers must keep this
     * order.
     */
    public FolderViewBinding(View root, TextView nameTV, AppCompatImageView cover, AppCompatImageView lock, CardView coversBox, View check, TextView info, TextView mediaCountTV, AppCompatImageView pinned, TextView emptyTV, AppCompatImageView sdCardIcon, AppCompatImageView tempShowExcludedIcon) {
        super();
        // Each argument is passed to Intrinsics.checkNotNullParameter with its own parameter name before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(nameTV, "nameTV");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(coversBox, "coversBox");
        Intrinsics.checkNotNullParameter(check, "check");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(mediaCountTV, "mediaCountTV");
        Intrinsics.checkNotNullParameter(pinned, "pinned");
        Intrinsics.checkNotNullParameter(emptyTV, "emptyTV");
        Intrinsics.checkNotNullParameter(sdCardIcon, "sdCardIcon");
        Intrinsics.checkNotNullParameter(tempShowExcludedIcon, "tempShowExcludedIcon");
        this.root = root;
        this.nameTV = nameTV;
        this.cover = cover;
        this.lock = lock;
        this.coversBox = coversBox;
        this.check = check;
        this.info = info;
        this.mediaCountTV = mediaCountTV;
        this.pinned = pinned;
        this.emptyTV = emptyTV;
        this.sdCardIcon = sdCardIcon;
        this.tempShowExcludedIcon = tempShowExcludedIcon;
    }

    /**
     * Each getter returns the reference given to the constructor; none of them creates or looks up
     * a view.
     */
    public final View getCheck() {
        return this.check;
    }

    public final AppCompatImageView getCover() {
        return this.cover;
    }

    public final CardView getCoversBox() {
        return this.coversBox;
    }

    public final TextView getEmptyTV() {
        return this.emptyTV;
    }

    public final TextView getInfo() {
        return this.info;
    }

    public final AppCompatImageView getLock() {
        return this.lock;
    }

    public final TextView getMediaCountTV() {
        return this.mediaCountTV;
    }

    public final TextView getNameTV() {
        return this.nameTV;
    }

    public final AppCompatImageView getPinned() {
        return this.pinned;
    }

    /**
     * Returns the root given to the constructor, as required by ViewBinding.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

    public final AppCompatImageView getSdCardIcon() {
        return this.sdCardIcon;
    }

    public final AppCompatImageView getTempShowExcludedIcon() {
        return this.tempShowExcludedIcon;
    }
}
