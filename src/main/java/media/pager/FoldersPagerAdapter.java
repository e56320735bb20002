package media.pager;

import ai.e_2;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.a0_2;

import renmero.items.FoldersData;

import app.gallery2.FolderSelectionFragment2;

import java.util.List;

import q5.b_2;
import app.collections.l_2;

/**
 * One page per treePaths entry, and each entry is itself a list. The list is held by reference, so
 * d() reflects later changes to it.
 */
public final class FoldersPagerAdapter extends b_2 {
  public final List treePaths;
  public final FoldersData foldersData;
  public final y0_2 fragmentManager;

  public FoldersPagerAdapter(FoldersData foldersData, List treePaths, y0_2 fragmentManager, a0_2 lifecycle) {
    super(fragmentManager, lifecycle);
    l_2.f(lifecycle, "lifecycle");
    this.foldersData = foldersData;
    this.treePaths = treePaths;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public int d() {
    return this.treePaths.size();
  }

  @Override
  public c0_2 x(int position) {
    // Only page 0 is marked as first.
    boolean isFirst = position == 0;
    List list = (List) this.treePaths.get(position);
    l_2.f(list, "treePaths");
    FoldersData foldersData = this.foldersData;
    l_2.f(foldersData, "foldersData");
    FolderSelectionFragment2 fragment = new FolderSelectionFragment2();
    // Indexes 0, 1 and 2 must match the order of foldersData, isFirst and treePaths in
    // FolderSelectionFragment2.delegatedProperties.
    e_2[] properties = FolderSelectionFragment2.delegatedProperties;
    fragment.foldersDataDelegate.setValue(fragment, properties[0], foldersData);
    fragment.isFirstDelegate.setValue(fragment, properties[1], Boolean.valueOf(isFirst));
    fragment.treePathsDelegate.setValue(fragment, properties[2], list);
    return fragment;
  }
}
