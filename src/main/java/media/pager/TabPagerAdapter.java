package media.pager;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.i2_2;

import app.media2.BindingFragment;

import app.gallery2.BaseMediaFragment2;

import java.util.HashMap;
import java.util.List;

import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.page.MainPageFragment;

import q5.b_2;
import q5.c_2;
import app.collections.l_2;

/**
 * Exactly three tabs: 0 main, 1 folder list, 2 cluster.
 */
public final class TabPagerAdapter extends b_2 {
  public final y0_2 fragmentManager;
  public final HashMap fragments;

  public TabPagerAdapter(y0_2 fragmentManager, a0_2 lifecycle) {
    super(fragmentManager, lifecycle);
    l_2.f(lifecycle, "lifecycle");
    this.fragmentManager = fragmentManager;
    this.fragments = new HashMap();
  }

  @Override
  public int d() {
    return 3;
  }

  @Override
  public void m(i2_2 viewHolder, int i, List payloads) {
    c_2 holder = (c_2) viewHolder;
    l_2.f(payloads, "payloads");
    // Payloads take no part in binding. The holder is always bound through l(holder, i).
    l(holder, i);
  }

  @Override
  public c0_2 x(int position) {
    BindingFragment fragment;
    if (position != 0) {
      if (position != 1) {
        // Every position above 1 also gets a ClusterPageFragment with page index 2.
        ClusterPageFragment clusterPage = new ClusterPageFragment();
        fragment = clusterPage;
        clusterPage.pageIndexDelegate.setValue(fragment, ClusterPageFragment.delegatedProperties[0], Integer.valueOf(2));
      } else {
        FolderListFragment folderList = new FolderListFragment();
        fragment = folderList;
        folderList.pageIndexDelegate.setValue(fragment, FolderListFragment.delegatedProperties[0], Integer.valueOf(1));
      }
    } else {
      MainPageFragment mainPage = new MainPageFragment();
      fragment = mainPage;
      // This index comes from BaseMediaFragment2.delegatedProperties[1], while the other tabs use
      // their own class's entry 0.
      mainPage.pageIndexDelegate.setValue(fragment, BaseMediaFragment2.delegatedProperties[1], Integer.valueOf(0));
    }
    // Keeps only the most recently created fragment for each position, replacing any earlier one.
    this.fragments.put(position, fragment);
    return fragment;
  }
}
