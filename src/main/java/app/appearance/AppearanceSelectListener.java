/*
 * Turns a selected item id from one of two pickers on the media appearance screen into an enum
 * value stored on the owning MediaAppearanceFragment. The mode fixed at construction picks the
 * branch. Mode 0 maps ids to an info type and refreshes the info-type label. Any other mode maps
 * ids to a framing type, refreshes the framing label and reapplies the margin. Only the fragment's
 * fields change here; they reach the stored appearance when the fragment's saveSettings copies
 * them.
 */
package app.appearance;

import android.widget.TextView;

import renmero.prefs.PrefAppearance;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceMediaBinding;

/**
 * Implements Kotlin's one-argument function type, so an instance can be handed to Kotlin code as a
 * callback that receives the selected id.
 */
public final class AppearanceSelectListener implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 for the info-type picker, any other value for the framing
     * picker.
     */
    public final int mode;
    public final MediaAppearanceFragment fragment;
    public final FragmentAppearanceMediaBinding binding;

    public AppearanceSelectListener(MediaAppearanceFragment fragment, FragmentAppearanceMediaBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object src) {
        // The argument must be a boxed Integer. Another type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        int intValue = ((Integer) src).intValue();

        // Function1 must return an object, so the Kotlin Unit singleton stands in for a void
        // result on every path.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                MediaAppearanceFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAppearanceMediaBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_useVB");

                // An id outside this list leaves mediaInfoType as it was, so the label below shows
                // the previous choice again.
                switch (intValue) {
                    case R.id.infoTypeAuto:
                        fragment.mediaInfoType = PrefAppearance.InfoType.Auto;
                        break;
                    case R.id.infoTypeDateCreated:
                        fragment.mediaInfoType = PrefAppearance.InfoType.DateTaken;
                        break;
                    case R.id.infoTypeDateModify:
                        fragment.mediaInfoType = PrefAppearance.InfoType.DateModify;
                        break;
                    case R.id.infoTypeSize:
                        fragment.mediaInfoType = PrefAppearance.InfoType.Size;
                        break;
                    case R.id.infoTypeResolution:
                        fragment.mediaInfoType = PrefAppearance.InfoType.Resolution;
                        break;
                    case R.id.infoTypeSizeAndRes:
                        fragment.mediaInfoType = PrefAppearance.InfoType.SizeAndResolution;
                        break;
                    case R.id.infoTypePath:
                        fragment.mediaInfoType = PrefAppearance.InfoType.Location;
                        break;
                    case R.id.infoTypeTags:
                        fragment.mediaInfoType = PrefAppearance.InfoType.Tags;
                        break;
                }

                TextView infoTypeValue = binding.infoTypeValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoTypeValue, "infoTypeValue");
                // The label is set from the field rather than from the id, so it always matches
                // the fragment's current value, even after an unknown id.
                infoTypeValue.setText(fragment.mediaInfoType.getTextRes());
                return unit;
            default:
                MediaAppearanceFragment fragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentAppearanceMediaBinding binding2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_useVB");

                // As above, an id other than fit, fill or crop keeps the current framingType.
                switch (intValue) {
                    case R.id.fit:
                        fragment2.framingType = PrefAppearance.Framing.Fit;
                        break;
                    case R.id.fill:
                        fragment2.framingType = PrefAppearance.Framing.Fill;
                        break;
                    case R.id.crop:
                        fragment2.framingType = PrefAppearance.Framing.Crop;
                        break;
                }

                TextView framingValue = binding2.framingValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(framingValue, "framingValue");
                framingValue.setText(fragment2.framingType.getTextRes());
                // Reapplies the margin after each framing selection. applyMarginPixels calls
                // requireContext, which throws IllegalStateException if the fragment is no longer
                // attached.
                fragment2.applyMarginPixels();
                return unit;
        }
    }
}
