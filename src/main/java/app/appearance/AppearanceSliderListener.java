/*
 * Copies a slider value into the cluster appearance fragment's margin or corners field and
 * restyles its covers.
 */
package app.appearance;

public final class AppearanceSliderListener implements
    com.google.android.material.slider.Slider.OnChangeListener {
  public final int action;
  public final ClusterAppearanceFragment fragment;

  public AppearanceSliderListener(
      ClusterAppearanceFragment clusterAppearanceFragment, int action) {
    this.action = action;
    this.fragment = clusterAppearanceFragment;
  }

  // Action 0 handles the margin slider, any other value the corners slider.
  @Override
  public final void onValueChange(com.google.android.material.slider.Slider slider,
      float value, boolean fromUser) {
    ClusterAppearanceFragment clusterAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        // A change with fromUser false, such as a value set from code, leaves the field and the
        // preview untouched; the cast truncates, so 12.9 is stored as 12.
        if (fromUser) {
          clusterAppearanceFragment.margin = (int) value;
          clusterAppearanceFragment.styleCovers();
        }
        return;
      default:
        if (fromUser) {
          clusterAppearanceFragment.corners = (int) value;
          clusterAppearanceFragment.styleCovers();
        }
        return;
    }
  }
}
