/*
 * Adjustment screen that works on the file currently open in the edit activity and gives access to
 * a lazily built ImageAdjuster. onViewCreated reads the current file path and passes the path,
 * this fragment and the File to a binding callback. contextReady turns true once the enter
 * transitions finish, so code that collects it can wait for that point. applyTextStyle runs a
 * binding action and then colors a text view's text and compound drawables with the primary color.
 */
package app.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.easy.apps.easygallerypro.R;

import java.io.File;

public final class ImageFragmentBinder extends AdjustmentViewModel {
    public final int imageViewId;
    public final app.media2.LruCache cache;
    public final kotlin.Lazy adjustment;
    public final kotlinx.coroutines.flow.MutableStateFlow contextReady;

    public ImageFragmentBinder() {
        super(new BindingInflater(2));
        this.imageViewId = R.id.imageView;
        this.cache = new app.media2.LruCache(250);
        // Lazy: the ImageAdjuster is created on the first getAdjustment call, and that same
        // instance is returned on every later call.
        this.adjustment = kotlin.LazyKt.lazy(new FilterLaunchAction(this, 4));
        // Starts false and is set true by onTransitionsFinished. Being a StateFlow, it hands the
        // latest value to collectors that subscribe later.
        this.contextReady = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        String path = app.utils.CursorUtils.editActivity(this).getCurrentFilePath();
        File file = new File(path);
        withBinding(new app.ui.SwitchedLambda(path, this, file));
    }

    @Override
    public final int getImageViewId() {
        return this.imageViewId;
    }

    @Override
    public final void onTransitionsFinished() {
        this.contextReady.setValue(Boolean.TRUE);
    }

    public final adjust.ImageAdjuster getAdjustment() {
        return (adjust.ImageAdjuster) this.adjustment.getValue();
    }

    public final void applyTextStyle(AppCompatTextView textView) {
        withBinding(new app.gallery.ui.ActionInvoker(25));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<this>");
        Context context = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // Both the compound-drawable tint and the text color use color_primary, so icon and label
        // match.
        textView.setCompoundDrawableTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.color_primary));
        Context context2 = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
        textView.setTextColor(context2.getColor(R.color.color_primary));
    }
}
