/*
 * Fixed three-tab adapter that creates the main page, the folder list and the cluster page, and
 * tells each one its own tab position through a delegated property. Each created fragment is also
 * kept in fragments by position, so the latest fragment for a tab can be looked up after
 * ViewPager2 creates it.
 */
package media.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.media2.BindingFragment;

import app.gallery2.BaseMediaFragment2;

import java.util.HashMap;
import java.util.List;

import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.page.MainPageFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
  public final FragmentManager fragmentManager;
  public final HashMap fragments;

  public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.fragmentManager = fragmentManager;
    this.fragments = new HashMap();
  }

  @Override
  public int getItemCount() {
    return 3;
  }

  /**
   * Payloads are checked but then ignored; the bind always goes through the two-argument
   * onBindViewHolder.
   */
  @Override
  public void onBindViewHolder(FragmentViewHolder viewHolder, int i, List payloads) {
    FragmentViewHolder holder = (FragmentViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    onBindViewHolder(holder, i);
  }

  @Override
  public Fragment createFragment(int position) {
    BindingFragment fragment;
    // Any position other than 0 or 1 gives a cluster page told position 2.
    if (position != 0) {
      if (position != 1) {
        ClusterPageFragment clusterPage = new ClusterPageFragment();
        fragment = clusterPage;
        clusterPage.pagePositionDelegate.setValue(fragment, ClusterPageFragment.properties[0], Integer.valueOf(2));
      } else {
        FolderListFragment folderList = new FolderListFragment();
        fragment = folderList;
        folderList.pagePositionDelegate.setValue(fragment, FolderListFragment.delegatedProperties[0], Integer.valueOf(1));
      }
    } else {
      MainPageFragment mainPage = new MainPageFragment();
      fragment = mainPage;
      // The main page's position property is at index 1 of
      // BaseMediaFragment2.DELEGATED_PROPERTIES, while the other pages use index 0 of their own
      // arrays.
      mainPage.pagePositionDelegate.setValue(fragment, BaseMediaFragment2.DELEGATED_PROPERTIES[1], Integer.valueOf(0));
    }
    // A re-created fragment replaces the earlier entry for the same position.
    this.fragments.put(position, fragment);
    return fragment;
  }
}
