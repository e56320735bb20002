/*
 * Turns slider movements into state changes on the held fragment. Types 0 and 1 read both thumbs
 * of a RangeSlider on CreateClusterDialog. They store the raw percents and the values converted
 * from them in the cluster's size range or duration range, then refresh the form through
 * ClusterFormActions. Any other type casts the fragment to MediaAppearanceFragment and applies a
 * single slider's value as the media margin.
 */
package app.gallery.ui3;

import app.appearance.MediaAppearanceFragment;
import renmero.items.Cluster;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final int type;
    /**
     * Cast to CreateClusterDialog or MediaAppearanceFragment, depending on type.
     */
    public final androidx.fragment.app.Fragment this$0;

    public SliderChangeListener(int type, androidx.fragment.app.Fragment fragment) {
        this.type = type;
        this.this$0 = fragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider source, float value, boolean fromUser) {
        handleValueChange(source, value, fromUser);
    }

    // Types 0 and 1 serve RangeSliders, which take a RangeSlider.OnChangeListener forwarding here.
    public final void handleValueChange(Object source, float value, boolean fromUser) {
        switch (this.type) {
            case 0: {
                RangeSlider slider = (RangeSlider) source;
                CreateClusterDialog this$0 = (CreateClusterDialog) this.this$0;
                // Index 0 is the left thumb and index 1 the right; a slider with fewer than two
                // values throws IndexOutOfBoundsException here.
                Float fLeft = (Float) slider.getValues().get(0);
                Float fRight = (Float) slider.getValues().get(1);
                Cluster.CustomCluster customCluster = this$0.customCluster;
                // Each bound is stored both as a percent and as the value converted from that same
                // percent, so the two stay in step.
                customCluster.getSizeRange().setPercentStart(fLeft);
                Cluster.CustomCluster customCluster2 = this$0.customCluster;
                customCluster2.getSizeRange().setPercentEnd(fRight);
                Cluster.CustomCluster customCluster3 = this$0.customCluster;
                customCluster3.getSizeRange().setStart(CreateClusterDialog.sizeFromPercent(fLeft));
                Cluster.CustomCluster customCluster4 = this$0.customCluster;
                customCluster4.getSizeRange().setEnd(CreateClusterDialog.sizeFromPercent(fRight));
                // The form is refreshed with ClusterFormActions type 6 here and type 2 in the
                // duration case.
                this$0.withBinding(new ClusterFormActions(this$0, 6));
                break;
            }
            case 1: {
                RangeSlider slider2 = (RangeSlider) source;
                CreateClusterDialog this$02 = (CreateClusterDialog) this.this$0;
                Float fLeft2 = (Float) slider2.getValues().get(0);
                Float fRight2 = (Float) slider2.getValues().get(1);
                Cluster.CustomCluster customCluster5 = this$02.customCluster;
                customCluster5.getDurationRange().setPercentStart(fLeft2);
                Cluster.CustomCluster customCluster6 = this$02.customCluster;
                customCluster6.getDurationRange().setPercentEnd(fRight2);
                Cluster.CustomCluster customCluster7 = this$02.customCluster;
                // Same steps as the size case, using durationFromPercent for the converted bounds.
                customCluster7.getDurationRange().setStart(CreateClusterDialog.durationFromPercent(fLeft2));
                Cluster.CustomCluster customCluster8 = this$02.customCluster;
                customCluster8.getDurationRange().setEnd(CreateClusterDialog.durationFromPercent(fRight2));
                this$02.withBinding(new ClusterFormActions(this$02, 2));
                break;
            }
            default: {
                Slider slider3 = (Slider) source;
                MediaAppearanceFragment this$03 = (MediaAppearanceFragment) this.this$0;
                // Only user drags are applied; values set from code are ignored, so restoring the
                // slider does not write a margin back.
                if (fromUser) {
                    // The float is truncated toward zero, so 7.9 becomes a margin of 7.
                    this$03.mediaMargin = (int) value;
                    this$03.applyMarginPixels();
                }
                break;
            }
        }
    }
}
