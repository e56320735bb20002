/*
 * Turns a switch change on the folder appearance screen into a fragment setting. Action 0 changes
 * the view type and reruns AppearanceBindingAction step 4 through the fragment's withBinding,
 * which shows or hides the settings cards and restyles the covers. Actions 1 to 3 set the name,
 * count and info display flags, any other value sets the SD flag, and each of these calls
 * styleCovers.
 */
package app.appearance;

import android.widget.CompoundButton;

public final class FolderAppearanceCheckListener implements
    CompoundButton.OnCheckedChangeListener {
  public final int action;
  public final FolderAppearanceFragment fragment;

  public FolderAppearanceCheckListener(
      FolderAppearanceFragment folderAppearanceFragment, int action) {
    this.action = action;
    this.fragment = folderAppearanceFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton,
      boolean isChecked) {
    FolderAppearanceFragment folderAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        // Step 4 only compares against -1, so checked hides the settings cards and unchecked,
        // stored as 0, shows them.
        folderAppearanceFragment.viewType = isChecked ? -1 : 0;
        folderAppearanceFragment.withBinding(new AppearanceBindingAction(folderAppearanceFragment, 4));
        return;
      case 1:
        folderAppearanceFragment.displayName = isChecked;
        folderAppearanceFragment.styleCovers();
        return;
      case 2:
        folderAppearanceFragment.displayCount = isChecked;
        folderAppearanceFragment.styleCovers();
        return;
      case 3:
        folderAppearanceFragment.displayInfo = isChecked;
        folderAppearanceFragment.styleCovers();
        return;
      default:
        folderAppearanceFragment.displaySd = isChecked;
        folderAppearanceFragment.styleCovers();
        return;
    }
  }
}
