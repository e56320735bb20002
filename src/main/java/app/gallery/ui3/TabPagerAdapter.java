/*
 * Pager adapter for the appearance bottom sheet with exactly three pages: media at position 0,
 * folders at 1 and clusters at 2. The media page is given the host's open_from, is_for_group and
 * appearance arguments. Each created fragment is recorded under its position.
 */
package app.gallery.ui3;

import app.appearance.ClusterAppearanceFragment;
import app.appearance.FolderAppearanceFragment;
import app.appearance.MediaAppearanceFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import renmero.items.MediaAppearance;

import androidx.core.os.BundleKt;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Maps each position to the last fragment created for it. A page that is created again
     * replaces the earlier entry.
     */
    public final HashMap fragmentsByPosition = new HashMap();
    public final MediaTabsFragment host;

    public TabPagerAdapter(MediaTabsFragment mediaTabsFragment) {
        super(mediaTabsFragment.getChildFragmentManager(), mediaTabsFragment.getLifecycle());
        this.host = mediaTabsFragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at three pages. Positions other than 1 and 2 fall into the media branch.
        return 3;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        androidx.fragment.app.Fragment appearanceFragment;
        if (i == 1) {
            appearanceFragment = new FolderAppearanceFragment();
        } else if (i == 2) {
            appearanceFragment = new ClusterAppearanceFragment();
        } else {
            MediaTabsFragment mediaTabsFragment = this.host;
            MediaAppearance.Companion companion = MediaAppearance.Companion;
            // The host must have an appearance argument; if it is missing, the not-null check
            // throws.
            String string = mediaTabsFragment.requireArguments().getString("appearance");
            Intrinsics.checkNotNull(string);
            // The appearance string is parsed with fromJson and passed on as toString() of the
            // parsed value, not as the raw argument.
            Pair[] objects = {new Pair("open_from", (String) mediaTabsFragment.openFrom.getValue()), new Pair("is_for_group", ((Boolean) mediaTabsFragment.isForGroup.getValue()).booleanValue()), new Pair("appearance", companion.fromJson(string).toString())};
            appearanceFragment = new MediaAppearanceFragment();
            appearanceFragment.setArguments(BundleKt.bundleOf(objects));
        }
        this.fragmentsByPosition.put(Integer.valueOf(i), appearanceFragment);
        return appearanceFragment;
    }
}
