/*
 * Forwards a switch change on the cluster appearance screen into one of the fragment's display
 * flags and then has the fragment restyle its covers, so the preview follows each toggle. Action 0
 * sets displayName, 1 sets displayCount, and any other value sets displayInfo.
 */
package app.appearance;

import android.widget.CompoundButton;

public final class AppearanceCheckListener implements
    CompoundButton.OnCheckedChangeListener {
  public final int action;
  public final ClusterAppearanceFragment fragment;

  public AppearanceCheckListener(
      ClusterAppearanceFragment clusterAppearanceFragment, int action) {
    this.action = action;
    this.fragment = clusterAppearanceFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton,
      boolean isChecked) {
    ClusterAppearanceFragment clusterAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        clusterAppearanceFragment.displayName = isChecked;
        clusterAppearanceFragment.styleCovers();
        return;
      case 1:
        clusterAppearanceFragment.displayCount = isChecked;
        clusterAppearanceFragment.styleCovers();
        return;
      default:
        clusterAppearanceFragment.displayInfo = isChecked;
        clusterAppearanceFragment.styleCovers();
        return;
    }
  }
}
