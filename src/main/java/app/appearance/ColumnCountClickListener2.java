/*
 * Stores a column count on the folder appearance fragment when one of the column buttons is
 * tapped, then calls refresh on that fragment.
 */
package app.appearance;

import android.view.View;

public final class ColumnCountClickListener2 implements View.OnClickListener {
  public final int action;
  public final FolderAppearanceFragment fragment;

  public ColumnCountClickListener2(
      FolderAppearanceFragment folderAppearanceFragment, int action) {
    this.action = action;
    this.fragment = folderAppearanceFragment;
  }

  // Actions 0 to 5 select 2 to 7 columns.
  @Override
  public final void onClick(View view) {
    FolderAppearanceFragment folderAppearanceFragment = this.fragment;
    // Any action above 5, or any negative action, falls to the default and selects 7 columns; each
    // branch sets the count before calling refresh so that refresh sees the new value.
    switch (this.action) {
      case 0:
        folderAppearanceFragment.columnCount = 2;
        folderAppearanceFragment.refresh();
        return;
      case 1:
        folderAppearanceFragment.columnCount = 3;
        folderAppearanceFragment.refresh();
        return;
      case 2:
        folderAppearanceFragment.columnCount = 4;
        folderAppearanceFragment.refresh();
        return;
      case 3:
        folderAppearanceFragment.columnCount = 5;
        folderAppearanceFragment.refresh();
        return;
      case 4:
        folderAppearanceFragment.columnCount = 6;
        folderAppearanceFragment.refresh();
        return;
      default:
        folderAppearanceFragment.columnCount = 7;
        folderAppearanceFragment.refresh();
        return;
    }
  }
}
