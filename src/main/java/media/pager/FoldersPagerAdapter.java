/*
 * Supplies a ViewPager2 with one FolderSelectionFragment2 page per entry of treePaths, and every
 * page shares the same FoldersData. Each entry is itself a List of paths, handed to the page that
 * is created for it.
 */
package media.pager;

import kotlin.reflect.KProperty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import renmero.items.FoldersData;

import app.gallery2.FolderSelectionFragment2;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FoldersPagerAdapter extends FragmentStateAdapter {
  public final List treePaths;
  public final FoldersData foldersData;
  public final FragmentManager fragmentManager;

  public FoldersPagerAdapter(FoldersData foldersData, List treePaths, FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.foldersData = foldersData;
    this.treePaths = treePaths;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public int getItemCount() {
    return this.treePaths.size();
  }

  @Override
  public Fragment createFragment(int position) {
    // Only page 0 is flagged as the first page.
    boolean isFirst = position == 0;
    // get throws IndexOutOfBoundsException for a position outside treePaths.
    List list = (List) this.treePaths.get(position);
    Intrinsics.checkNotNullParameter(list, "treePaths");
    FoldersData foldersData = this.foldersData;
    Intrinsics.checkNotNullParameter(foldersData, "foldersData");
    FolderSelectionFragment2 fragment = new FolderSelectionFragment2();
    // Indexes 0, 1 and 2 must match the order of foldersData, isFirst and treePaths in
    // FolderSelectionFragment2.delegatedProperties. A mismatch would give a property the wrong
    // value.
    KProperty[] properties = FolderSelectionFragment2.delegatedProperties;
    fragment.foldersDataDelegate.setValue(fragment, properties[0], foldersData);
    fragment.isFirstDelegate.setValue(fragment, properties[1], Boolean.valueOf(isFirst));
    fragment.treePathsDelegate.setValue(fragment, properties[2], list);
    return fragment;
  }
}
