package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.collections.Intrinsics;
import app.collections.PropertyReference1Impl;
import app.collections.Reflection;
import app.gallery.AppHelper;
import app.media2.GalleryUtils;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCopyConflictStrategyBinding;
import com.google.android.gms.internal.measurement.e5_2;
import delegates.ArgumentProperty;
import delegates.DefaultArgumentProperty;
import dialogs.DialogBuilder;
import reflect.DateFieldProperty;

public final class CopyConflictDialog extends HiltBaseFragment {
    /**
     * Index 0 is showSkip and index 1 is titleRes, and configureDialog reads both by index.
     */
    public static final DateFieldProperty[] $$delegatedProperties = new DateFieldProperty[]{
            new PropertyReference1Impl(CopyConflictDialog.class, "showSkip", "getShowSkip()Z"),
            android.support.v4.media.c_2.u(Reflection.factory, CopyConflictDialog.class, "titleRes", "getTitleRes()I")
    };
    public static final AppHelper Companion = new AppHelper();
    public final ArgumentProperty showSkip$delegate = e5_2.b(this, Boolean.TRUE);
    public final DefaultArgumentProperty titleRes$delegate = DefaultArgumentProperty.INSTANCE;

    @Override
    public final void U() {
        Dialog dialog = A0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dim amount runs from 0 to 1, so 0.95 darkens the content behind the dialog
                // almost completely.
                window.setDimAmount(0.95f);
            }
        }
        W = true;
    }

    @Override
    public final void configureDialog(DialogBuilder dialogBuilder) {
        // Back and outside taps cannot close this dialog, so the user has to press OK.
        setCancelable(false);
        GalleryUtils.restoreOrientation(requireActivity());
        final DialogCopyConflictStrategyBinding inflate = DialogCopyConflictStrategyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View view = inflate.skip;
        Intrinsics.checkNotNullExpressionValue(view, "skip");
        DateFieldProperty[] properties = $$delegatedProperties;
        view.setVisibility(((Boolean) this.showSkip$delegate.getValue(this, properties[0])).booleanValue() ? View.VISIBLE : View.GONE);
        TextView textView = inflate.text;
        Intrinsics.checkNotNullExpressionValue(textView, "text");
        textView.setText(((Number) this.titleRes$delegate.getValue(this, properties[1])).intValue());
        // With Skip hidden, Overwrite is pre-checked. Otherwise OK with nothing checked would
        // resolve to Skip, the fallback in DialogResultHandler.
        if (!((Boolean) this.showSkip$delegate.getValue(this, properties[0])).booleanValue()) {
            inflate.strategyGroup.check(R.id.overwrite);
        }
        // OK publishes the chosen strategy, and the dismiss listener then runs on every close, OK
        // included.
        dialogBuilder.setView(inflate.getRoot())
                .setPositiveButton(R.string.ok, new DialogResultHandler(inflate, 0, this))
                .setOnDismissListener(new DialogClickHandler(1, this));
    }
}
