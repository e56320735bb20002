/*
 * Copies a slider value into the folder appearance fragment's margin or corners field and restyles
 * its covers.
 */
package app.appearance;

public final class FolderAppearanceSliderListener implements
    com.google.android.material.slider.Slider.OnChangeListener {
  public final int action;
  public final FolderAppearanceFragment fragment;

  public FolderAppearanceSliderListener(
      FolderAppearanceFragment folderAppearanceFragment, int action) {
    this.action = action;
    this.fragment = folderAppearanceFragment;
  }

  // Action 0 handles the margin slider, any other value the corners slider.
  @Override
  public final void onValueChange(com.google.android.material.slider.Slider slider,
      float value, boolean fromUser) {
    FolderAppearanceFragment folderAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        // A change with fromUser false, such as a value set from code, leaves the field and the
        // preview untouched; the cast truncates, so 12.9 is stored as 12.
        if (fromUser) {
          folderAppearanceFragment.margin = (int) value;
          folderAppearanceFragment.styleCovers();
        }
        return;
      default:
        if (fromUser) {
          folderAppearanceFragment.corners = (int) value;
          folderAppearanceFragment.styleCovers();
        }
        return;
    }
  }
}
