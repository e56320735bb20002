/*
 * Asks the user how to resolve a copy conflict, with a radio group offering overwrite, save-both
 * and, when showSkip is true, skip. configureDialog inflates the layout, makes the dialog
 * non-cancelable, shows the title from titleRes, and hides skip with overwrite preselected when
 * showSkip is false. Pressing OK passes the binding to DialogResultHandler with selector 0. That
 * handler posts the chosen strategy under the conflict_strategy fragment result key and then
 * dismisses. The dismiss listener is a DialogClickHandler with selector 1, which also posts a
 * bundle to conflict_strategy before closing.
 */
package app.ui;

import app.ui.listeners.DialogClickHandler;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.gallery.AppHelper;
import app.media2.GalleryUtils;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCopyConflictStrategyBinding;
import com.google.android.gms.internal.measurement.e5_2;
import kotlin.properties.ReadWriteProperty;
import delegates.DefaultArgumentProperty;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.reflect.KProperty;

public final class CopyConflictDialog extends HiltBaseFragment {
    /**
     * configureDialog passes entry 0 to showSkip$delegate and entry 1 to titleRes$delegate, so
     * swapping the entries would give each delegate the wrong property.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(CopyConflictDialog.class, "showSkip", "getShowSkip()Z", 0),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(CopyConflictDialog.class, "titleRes", "getTitleRes()I", 0))
    };
    public static final AppHelper Companion = new AppHelper();
    public final ReadWriteProperty showSkip$delegate = e5_2.b(this, Boolean.TRUE);
    public final DefaultArgumentProperty titleRes$delegate = DefaultArgumentProperty.INSTANCE;
    /**
     * The same objects as $$delegatedProperties, showSkip$delegate, titleRes$delegate and Companion,
     * under the names AppHelper.showConflictStrategyDialog and ActionClickListener use.
     */
    public static final KProperty[] properties = $$delegatedProperties;
    public static final AppHelper companion = Companion;
    public final ReadWriteProperty showSkip = showSkip$delegate;
    public final DefaultArgumentProperty titleRes = titleRes$delegate;

    @Override
    public final void onResume() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sets a near-opaque 0.95 dim behind the dialog, but only once both the dialog and
                // its window exist.
                window.setDimAmount(0.95f);
            }
        }
        super.onResume();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        // Back presses and touches outside the dialog will not close it.
        setCancelable(false);
        GalleryUtils.restoreOrientation(requireActivity());
        final DialogCopyConflictStrategyBinding inflate = DialogCopyConflictStrategyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View view = inflate.skip;
        Intrinsics.checkNotNullExpressionValue(view, "skip");
        KProperty[] properties = $$delegatedProperties;
        // GONE, rather than INVISIBLE, removes the skip option from the layout so that the
        // remaining options close up.
        view.setVisibility(((Boolean) this.showSkip$delegate.getValue(this, properties[0])).booleanValue() ? View.VISIBLE : View.GONE);
        TextView textView = inflate.text;
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        // titleRes yields a string resource id, not text, so it is unboxed to an int and resolved
        // by setText.
        textView.setText(((Number) this.titleRes$delegate.getValue(this, properties[1])).intValue());
        // When skip is hidden, overwrite is preselected. DialogResultHandler maps an unchecked
        // group (id -1) to Skip, so without this preselection the hidden option could still be
        // chosen.
        if (!((Boolean) this.showSkip$delegate.getValue(this, properties[0])).booleanValue()) {
            inflate.strategyGroup.check(R.id.overwrite);
        }
        dialogBuilder.setView(inflate.getRoot())
                .setPositiveButton(R.string.ok, new DialogResultHandler(inflate, 0, this))
                .setOnDismissListener(new DialogClickHandler(1, this));
    }
}
