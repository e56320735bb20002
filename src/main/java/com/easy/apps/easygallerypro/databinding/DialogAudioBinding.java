/*
 * Gives typed access to the nineteen child views of the dialog_audio layout and its
 * ConstraintLayout root. Callers get an instance either by inflating through one of the inflate
 * overloads or by handing an existing root to bind. Either way, bind is where every view is looked
 * up and checked. The constructor runs only after all lookups succeed, so no public field is ever
 * null. No behaviour is attached here; wiring listeners and updating text is left to whoever holds
 * the binding.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogAudioBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, returned by getRoot; buttonsBox and contentBox are separate nested
     * ConstraintLayouts, not this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonsBox;

    @NonNull
    public final ConstraintLayout contentBox;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final FrameLayout coverBox;

    /**
     * currentDuration and duration are plain TextViews, so callers format and set their text
     * themselves; nothing here ties them to seekBar.
     */
    @NonNull
    public final TextView currentDuration;

    @NonNull
    public final TextView duration;

    @NonNull
    public final AppCompatImageView fav;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView mediaIndexCount;

    @NonNull
    public final AppCompatImageView minimize;

    @NonNull
    public final AppCompatImageView more;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatImageView next;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatImageView prev;

    @NonNull
    public final AppCompatImageView repeatMode;

    /**
     * A Material Slider, not android.widget.SeekBar, so its value and listeners use the Slider API
     * with float values.
     */
    @NonNull
    public final Slider seekBar;

    /**
     * A MaterialCardView used as a container; the text it shows is set through the separate
     * speedTxt field.
     */
    @NonNull
    public final MaterialCardView speed;

    @NonNull
    public final AppCompatTextView speedTxt;

    /**
     * Private constructor reached only from bind, once every lookup has returned a non-null view;
     * it assigns in parameter order, so the argument order in bind must match this list.
     */
    private DialogAudioBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout buttonsBox,
                               @NonNull ConstraintLayout contentBox, @NonNull AppCompatImageView cover,
                               @NonNull FrameLayout coverBox, @NonNull TextView currentDuration,
                               @NonNull TextView duration, @NonNull AppCompatImageView fav,
                               @NonNull TextView info, @NonNull TextView mediaIndexCount,
                               @NonNull AppCompatImageView minimize, @NonNull AppCompatImageView more,
                               @NonNull TextView name, @NonNull AppCompatImageView next,
                               @NonNull AppCompatImageView play, @NonNull AppCompatImageView prev,
                               @NonNull AppCompatImageView repeatMode, @NonNull Slider seekBar,
                               @NonNull MaterialCardView speed, @NonNull AppCompatTextView speedTxt) {
        this.rootView = rootView;
        this.buttonsBox = buttonsBox;
        this.contentBox = contentBox;
        this.cover = cover;
        this.coverBox = coverBox;
        this.currentDuration = currentDuration;
        this.duration = duration;
        this.fav = fav;
        this.info = info;
        this.mediaIndexCount = mediaIndexCount;
        this.minimize = minimize;
        this.more = more;
        this.name = name;
        this.next = next;
        this.play = play;
        this.prev = prev;
        this.repeatMode = repeatMode;
        this.seekBar = seekBar;
        this.speed = speed;
        this.speedTxt = speedTxt;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
     * ConstraintLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the returned root has no parent layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static DialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAudioBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting a non-null
        // parent supply layout params; attaching happens only through addView below.
        // attachToParent set to true with a null parent throws NullPointerException at that call.
        View root = inflater.inflate(R.layout.dialog_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever way the root was obtained, bind performs the same ordered checks, so a layout
        // lacking any required id fails here too.
        return bind(root);
    }

    @NonNull
    public static DialogAudioBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a break happens, it still holds the id that was
        // not found.
        int id;
        // Each failed lookup breaks to the code after this block; only when all nineteen succeed
        // does control reach the return inside it.
        missingId: {
            id = R.id.buttonsBox;
            // Generic lookup beneath rootView whose type comes from the variable, so a wrong view
            // class under this id surfaces as ClassCastException rather than as the missing-view
            // exception.
            ConstraintLayout buttonsBox = ViewBindings.findChildViewById(rootView, id);
            if (buttonsBox == null) {
                break missingId;
            }

            id = R.id.contentBox;
            ConstraintLayout contentBox = ViewBindings.findChildViewById(rootView, id);
            if (contentBox == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.coverBox;
            FrameLayout coverBox = ViewBindings.findChildViewById(rootView, id);
            if (coverBox == null) {
                break missingId;
            }

            id = R.id.currentDuration;
            TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
            if (currentDuration == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.fav;
            AppCompatImageView fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.mediaIndexCount;
            TextView mediaIndexCount = ViewBindings.findChildViewById(rootView, id);
            if (mediaIndexCount == null) {
                break missingId;
            }

            id = R.id.minimize;
            AppCompatImageView minimize = ViewBindings.findChildViewById(rootView, id);
            if (minimize == null) {
                break missingId;
            }

            id = R.id.more;
            AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.next;
            AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.prev;
            AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.repeatMode;
            AppCompatImageView repeatMode = ViewBindings.findChildViewById(rootView, id);
            if (repeatMode == null) {
                break missingId;
            }

            id = R.id.seekBar;
            Slider seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.speed;
            MaterialCardView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.speedTxt;
            AppCompatTextView speedTxt = ViewBindings.findChildViewById(rootView, id);
            if (speedTxt == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so bind must be given a ConstraintLayout
            // root or it throws ClassCastException.
            return new DialogAudioBinding((ConstraintLayout) rootView, buttonsBox, contentBox,
                    cover, coverBox, currentDuration, duration, fav, info, mediaIndexCount, minimize,
                    more, name, next, play, prev, repeatMode, seekBar, speed, speedTxt);
        }
        // Runs only after a break. The resource name of the first absent id in lookup order
        // becomes part of the message, so with buttonsBox present and contentBox absent, the text
        // names contentBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
