package media.pager;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.a0_2;

import app.gallery2.FolderSelectionFragment;
import app.gallery2.FolderSelectionFragment3;

import q5.b_2;

public final class SimplePagerAdapter extends b_2 {
  public SimplePagerAdapter(y0_2 fragmentManager, a0_2 lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public int d() {
    return 2;
  }

  @Override
  public c0_2 x(int position) {
    // Position 0 gets FolderSelectionFragment3 and any other position gets
    // FolderSelectionFragment. Each call creates a new instance.
    return position == 0 ? new FolderSelectionFragment3() : new FolderSelectionFragment();
  }
}
