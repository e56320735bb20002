/*
 * Picks tags with chips inside tagBox, either for editing a selection or, in search mode, for
 * searching by tag. onViewCreated loads the tags from prefTags and always puts one leading chip
 * first. Outside search mode that chip is an "add" button, and in search mode it is a "without
 * tags" chip; one chip per stored tag follows. getCheckedTags, refreshChips and addTagChip all
 * rely on that leading position. The save click, the "new_tag" fragment result and
 * publishSelectedTags carry changes out of the dialog, with the tag list returned to the
 * activity's fragment manager under "tags_selected".
 */
package app.gallery.ui3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.editor.CropCompleteAction;
import app.gallery.media2.TagRepository;
import app.gallery.ui.ActionInvoker;
import app.media2.GalleryUtils;
import app.ui.listeners.ClickDispatcher;
import app.ui.ClickListenerAction;
import renmero.prefs.PrefTags;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogTagPickBinding;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class TagPickDialog extends BindingHiltFragment<DialogTagPickBinding> {
    public static final kotlin.reflect.KProperty[] delegatedProps = {new kotlin.jvm.internal.PropertyReference1Impl(TagPickDialog.class, "isSearchMode", "isSearchMode()Z", 0), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(TagPickDialog.class, "oldSelectedTags", "getOldSelectedTags()Ljava/util/ArrayList;", 0))};
    public static final DialogBindingFactory COMPANION = new DialogBindingFactory(16);
    public PrefTags prefTags;
    public TagRepository themeHelper;
    /**
     * Both delegates are created with defaults, FALSE and an empty list, and are read through the
     * matching entries of delegatedProps.
     */
    public final kotlin.properties.ReadWriteProperty isSearchMode = e5_2.b(this, Boolean.FALSE);
    public final kotlin.properties.ReadWriteProperty oldSelectedTags = e5_2.b(this, new ArrayList());
    public List allTags = new ArrayList();
    /**
     * Holds selected tags as a list owned by this dialog and never reassigned.
     */
    public final ArrayList selectedTags = new ArrayList();

    /**
     * Builds one checkable tag chip with a single ellipsized line and the bg_ter background.
     */
    public final Chip createChip(String text) {
        Chip chip = new Chip(requireContext(), null);
        chip.setText(text);
        chip.setCheckable(true);
        // Without a checked icon, a check changes only the chip's state and does not add an icon.
        chip.setCheckedIcon(null);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setMaxLines(1);
        Context context = chip.getContext();
        chip.setChipBackgroundColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.bg_ter));
        chip.setOnCheckedChangeListener(new CheckChangeHandler(this, chip, 1));
        // Long-press is attached only outside search mode, so search chips ignore long presses.
        if (!isSearchModeActive()) {
            chip.setOnLongClickListener(new TagLongClickListener(this, chip, text));
        }
        return chip;
    }

    /**
     * Collects the chips in tagBox that pass ChipFilter.instance.
     */
    public final ArrayList getCheckedTags() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        ChipGroup tagBox = ((DialogTagPickBinding) viewBinding).tagBox;
        // In search mode the leading chip is "without tags" and stays in the list.
        ArrayList list = (ArrayList) kotlin.sequences.SequencesKt.toMutableList(kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(tagBox), ChipFilter.instance));
        // Outside search mode the first chip is the "add" button
        if (!isSearchModeActive() && !list.isEmpty()) {
            list.remove(0);
        }
        return list;
    }

    public final TagRepository getTagsMediaCache() {
        return this.themeHelper;
    }

    /**
     * Shows the stored tags again: the chips after the leading one are rebuilt from prefTags.
     */
    public final void refreshChips() {
        ViewGroup tagBox = ((DialogTagPickBinding) this.binding).tagBox;
        // Removing from index 1 keeps the leading chip; the guard skips the call when that chip is
        // the only child.
        if (tagBox.getChildCount() > 1) {
            tagBox.removeViews(1, tagBox.getChildCount() - 1);
        }
        this.allTags = this.prefTags.getAll();
        for (Object tag : this.allTags) {
            addTagChip((String) tag, false);
        }
    }

    public final boolean isSearchModeActive() {
        kotlin.reflect.KProperty property = delegatedProps[0];
        return (Boolean) this.isSearchMode.getValue(this, property);
    }

    /**
     * Builds the leading chip and the tag chips, then wires the save button and the "new_tag"
     * result.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog);
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(48);
        }
        PrefTags tags = this.prefTags;
        this.allTags = tags.getAll();
        // Search mode retitles the dialog and hides save. 8 is GONE.
        if (isSearchModeActive()) {
            androidx.viewbinding.ViewBinding viewBinding = this.binding;
            TextView title = ((DialogTagPickBinding) viewBinding).title;
            title.setText(R.string.search_by_tags);
            androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
            View save = ((DialogTagPickBinding) viewBinding2).save;
            save.setVisibility(8);
            Context context = getContext();
            String string = context.getResources().getString(R.string.without_tags);
            addTagChip(string, false);
        } else {
            Chip chip = new Chip(requireContext(), null);
            Context context = chip.getContext();
            String string2 = context.getResources().getString(R.string.add);
            chip.setText(string2);
            chip.setChipIconResource(R.drawable.ic_add_circle);
            Context context2 = chip.getContext();
            chip.setChipBackgroundColor(androidx.core.content.ContextCompat.getColorStateList(context2, R.color.black));
            Context context3 = chip.getContext();
            chip.setChipIconTint(androidx.core.content.ContextCompat.getColorStateList(context3, R.color.white));
            Context context4 = chip.getContext();
            chip.setTextColor(context4.getColor(R.color.white));
            Context context5 = chip.getContext();
            chip.setChipStartPadding(context5.getResources().getDisplayMetrics().density * 8.0f);
            // ClickDispatcher action 7 handles taps on this chip.
            chip.setOnClickListener(new ClickDispatcher(7, this));
            androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
            ViewGroup tagBox = ((DialogTagPickBinding) viewBinding3).tagBox;
            tagBox.addView(chip, new ChipGroup.LayoutParams(-2, -2));
        }
        // Stored tags are appended after the leading chip in the order prefTags returns them.
        Iterator it = this.allTags.iterator();
        while (it.hasNext()) {
            addTagChip((String) it.next(), false);
        }
        // A Kotlin BooleanRef starts false; the save listener receives this fresh holder along
        // with the dialog.
        kotlin.jvm.internal.Ref.BooleanRef ref = new kotlin.jvm.internal.Ref.BooleanRef();
        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        ((DialogTagPickBinding) viewBinding4).save.setOnClickListener(new ClickListenerAction(ref, 4, this));
        // Registered with this fragment as lifecycle owner, so CropCompleteAction receives
        // "new_tag" results only while the dialog's lifecycle allows.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("new_tag", this, new CropCompleteAction(9, this));
    }

    /**
     * The flag only picks the position: true inserts the chip right after the leading chip, and
     * false appends it at the end. The checked state is recomputed below, whatever the flag was.
     */
    public final Chip addTagChip(String chipText, boolean isSelected) {
        Chip chip;
        if (isSelected) {
            androidx.viewbinding.ViewBinding viewBinding = this.binding;
            ViewGroup tagBox = ((DialogTagPickBinding) viewBinding).tagBox;
            chip = createChip(chipText);
            ChipGroup.LayoutParams layoutParams = new ChipGroup.LayoutParams(-2, -2);
            androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
            // If tagBox has no children, the lookup yields -1 and the insert throws
            // IllegalStateException instead.
            View childAt = ((DialogTagPickBinding) viewBinding2).tagBox.getChildAt(0);
            int indexOfChild = tagBox.indexOfChild(childAt);
            if (indexOfChild == -1) {
                throw new IllegalStateException("Value passed in beforeChild is not a child of the ViewGroup!");
            }
            // Place the new chip right after the leading chip
            tagBox.addView(chip, indexOfChild + 1, layoutParams);
        } else {
            androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
            ViewGroup tagBox2 = ((DialogTagPickBinding) viewBinding3).tagBox;
            chip = createChip(chipText);
            tagBox2.addView(chip, new ChipGroup.LayoutParams(-2, -2));
        }
        // Search mode always starts chips unchecked. Otherwise a chip starts checked only if its
        // text appears in oldSelectedTags, so a new tag named "trip" is checked only when "trip"
        // was selected before.
        if (isSearchModeActive()) {
            isSelected = false;
        } else {
            kotlin.reflect.KProperty property = delegatedProps[1];
            isSelected = ((ArrayList) this.oldSelectedTags.getValue(this, property)).contains(chipText);
        }
        chip.setChecked(isSelected);
        return chip;
    }

    /**
     * Sends the selection to the activity's fragment manager under "tags_selected", with the list
     * stored under "tags".
     */
    public final void publishSelectedTags() {
        Pair[] pairs = new Pair[1];
        // The chips from getCheckedTags are filtered by ActionInvoker 1 and mapped by
        // ActionInvoker 2.
        kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(getCheckedTags()), new ActionInvoker(1));
        ActionInvoker invoker = new ActionInvoker(2);
        List list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(filtered, invoker));
        androidx.fragment.app.FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // Copying into an ArrayList gives bundleOf a concrete list type to store.
        pairs[0] = new Pair("tags", new ArrayList(list));
        fragmentManager.setFragmentResult("tags_selected", androidx.core.os.BundleKt.bundleOf(pairs));
    }

    /**
     * Search mode has no save action, so every chip toggle is applied at once.
     */
    public final boolean isInstantApply() {
        return isSearchModeActive();
    }

    /** Publishes the checked tags, as save does. */
    public final void applyChanges() {
        publishSelectedTags();
    }
}
