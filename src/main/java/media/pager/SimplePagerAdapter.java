/*
 * Fixed two-page adapter: page 0 is a FolderSelectionFragment3 and every other position is a
 * FolderSelectionFragment. A new instance is made each time a page is requested.
 */
package media.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.gallery2.FolderSelectionFragment;
import app.gallery2.FolderSelectionFragment3;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SimplePagerAdapter extends FragmentStateAdapter {
  public SimplePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public int getItemCount() {
    return 2;
  }

  @Override
  public Fragment createFragment(int position) {
    return position == 0 ? new FolderSelectionFragment3() : new FolderSelectionFragment();
  }
}
