/*
 * The drawing editor screen. It inflates the draw layout through BindingInflater(4) and holds the
 * brush settings and per-tool colours that the controls read and change. onViewCreated postpones
 * the enter and posts work on the root view with the binding and the current file path. It then
 * listens for "color_select" results from the parent fragment manager, applies a binding action,
 * and registers a DecoderBufferProvider on the lifecycle for the key undo_arrow. setShapeType
 * stores the tool choice in shapeType and pushes it to the views through withBinding.
 */
package app.edit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.editor.CropCompleteAction;
import app.gallery.media2.DecoderBufferProvider;
import kotlin.Lazy;
import app.settings.SettingsRepository;
import app.ui.LambdaDispatcher;
import app.utils.CursorUtils;

public final class DrawFragment extends BaseImageFragment {
    /**
     * Returned by getImageViewId, so the drawing view is the view the shared-element transition
     * animates.
     */
    public final int drawImageId = R.id.drawImage;
    public float brushSize;
    public float opacity;
    public float scale;
    public float hardness;
    public int strokeColor;
    public int fillColor;
    public int textColor;
    public int backgroundColor;
    public final Lazy colorPicker;
    public DrawTool shapeType;
    /**
     * Each tool keeps its own colour; choosing a tool gives the brush that tool's colour.
     */
    public int penColor;
    public int arrowColor;
    public int pencilColor;
    public int markerColor;
    /** The ready-made brushes (BrushesRepository), made on first use. */
    public final Lazy brushes = kotlin.LazyKt.lazy(() -> new renmero.drawing.brushtool.data.BrushesRepository(getResources()));

    public DrawFragment() {
        super(new BindingInflater(4));
        // A fraction. The brush-size bar writes progress/100 into the brush config, so 0.15 sits
        // at progress 15 on that scale.
        this.brushSize = 0.15f;
        this.opacity = 0.8f;
        this.scale = 1.0f;
        this.hardness = 0.07f;
        // -65536 is 0xFFFF0000, opaque red as an ARGB int; the -16777216 values below are
        // 0xFF000000, opaque black.
        this.strokeColor = -65536;
        this.fillColor = -16777216;
        this.textColor = -16777216;
        this.backgroundColor = -16777216;
        // Built on first access rather than here in the constructor.
        this.colorPicker = kotlin.LazyKt.lazy(new SettingsRepository(22, this));
        this.shapeType = DrawTool.Arrow;
    }

    @Override
    public int getImageViewId() {
        return this.drawImageId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Postponed again here, whatever the setting BaseImageFragment reads says, so the enter
        // always waits for this screen.
        postponeEnterTransition();
        String path = CursorUtils.editActivity(this).getCurrentFilePath();
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            final FragmentEditImgDrawBinding fragmentEditImgDrawBinding = (FragmentEditImgDrawBinding) viewBinding;
            // Posted to the root view's queue, so it runs after onViewCreated returns, and only
            // when a binding exists.
            fragmentEditImgDrawBinding.getRoot().post(new androidx.fragment.app.c_2(this, fragmentEditImgDrawBinding, path, 4));
        }
        // With this fragment as lifecycle owner, results arrive only while it is at least started,
        // and the listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("color_select", this, new CropCompleteAction(28, this));
        withBinding(new DrawBindingAction2(this));
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        new DecoderBufferProvider(lifecycle, new String[]{"undo_arrow"}, new DrawBindingAction3(this));
    }

    public void setShapeType(DrawTool drawTool) {
        // Stored before withBinding so the field already holds the new tool when the binding code
        // runs.
        this.shapeType = drawTool;
        withBinding(new LambdaDispatcher(this, 28, drawTool));
    }
}
