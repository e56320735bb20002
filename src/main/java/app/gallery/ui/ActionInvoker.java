package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;
import com.google.android.material.chip.Chip;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import textoverlay.TextOverlayView;

/**
 * The app's one-argument actions that capture nothing, one class for all of them; kind picks the
 * action. Generic only so that Kotlin callers get the function type they expect; Java callers use
 * it raw.
 * <ul>
 * <li>1: is the tag chip checked; 2: the tag chip's text (TagPickDialog's "tags_selected").</li>
 * <li>5, 19: do nothing (the default "done" callbacks).</li>
 * <li>7: accept every path (CursorMediaReader's filter when no folder rule applies).</li>
 * <li>11: delete every row of the Media cache table (before processAll writes the new rows).</li>
 * <li>12, 13: redraw the media grid of a PageFragmentBinding after the selection changed.</li>
 * <li>14: redraw the folder tree of a FragmentFolderSelectionBinding after its checked folders changed.</li>
 * <li>15: redraw the folder list of a PageFolderFragmentBinding after the selected folder changed.</li>
 * <li>16, 17, 18: the image viewer page's binding: free the tiles when its view is destroyed, reset the
 * zoom after a configuration change, reset the zoom of both image views when the page is paused.</li>
 * <li>21, 22, 23: the folder-name map entries of tier 1, 2 and 3 (MediaUtils' folder name sets).</li>
 * <li>24: is the overlay a text overlay (the add-text page's text field edits it).</li>
 * <li>25: the adjustment page's tabs all back to their normal colours (before one is selected).</li>
 * <li>27: undo the last stroke of the draw page, if there is one.</li>
 * <li>28: the filter page's thumbnail GL surfaces hidden once the thumbnails are rendered.</li>
 * </ul>
 */
public final class ActionInvoker<P, R> implements Function1<P, R> {
    public final int kind;

    public ActionInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(P arg) {
        return (R) run(arg);
    }

    private Object run(Object arg) {
        switch (kind) {
            case 1:
                return ((Chip) arg).isChecked();
            case 2:
                return ((Chip) arg).getText().toString();
            case 5:
            case 19:
                return Unit.INSTANCE;
            case 7:
                return Boolean.TRUE;
            case 11:
                SQLite.execSQL((SQLiteConnection) arg, "DELETE FROM `Media`");
                return Unit.INSTANCE;
            case 12:
            case 13: {
                RecyclerView.Adapter adapter = ((PageFragmentBinding) arg).recycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RecyclerView.Adapter adapter = ((FragmentFolderSelectionBinding) arg).recycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RecyclerView.Adapter adapter = ((PageFolderFragmentBinding) arg).recycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((FragmentImageViewerBinding) arg).scaleImageView.recycle();
                return Unit.INSTANCE;
            case 17:
                ((FragmentImageViewerBinding) arg).scaleImageView.resetScaleAndCenter();
                return Unit.INSTANCE;
            case 18: {
                FragmentImageViewerBinding binding = (FragmentImageViewerBinding) arg;
                binding.scaleImageView.resetScaleAndCenter();
                binding.simpleImageGestureView.getController().resetState();
                return Unit.INSTANCE;
            }
            case 21:
            case 22:
            case 23: {
                Object tier = ((Map.Entry) arg).getValue();
                return tier instanceof Number && ((Number) tier).intValue() == kind - 20;
            }
            case 24:
                return arg instanceof TextOverlayView;
            case 25: {
                FragmentEditImgAdjustmentBinding binding = (FragmentEditImgAdjustmentBinding) arg;
                for (TextView tab : new TextView[]{binding.brightness, binding.contrast, binding.saturate, binding.temperature, binding.tint}) {
                    Context context = tab.getContext();
                    tab.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, com.easy.apps.easygallerypro.R.color.icon_tint));
                    tab.setTextColor(context.getColor(com.easy.apps.easygallerypro.R.color.text_color_primary));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // The adjustment screen's adjuster, working on the screen's preview and on the full-size image that replaces it.
                adjust.ImageAdjuster adjuster = new adjust.ImageAdjuster(((FragmentEditImgAdjustmentBinding) arg).imageView);
                adjuster.adjustments.fullImage = ((FragmentEditImgAdjustmentBinding) arg).scaleImageView;
                return adjuster;
            }
            case 27: {
                // The draw screen's undo: with nothing to undo the click does nothing (as redo's, ClickDispatcher 17).
                renmero.drawing.state.RasmState rasmState = ((FragmentEditImgDrawBinding) arg).drawImage.getRasmContext().getState();
                if (rasmState.canCallUndo()) {
                    rasmState.undo();
                }
                return Unit.INSTANCE;
            }
            case 29: {
                // A filter was picked: every filter's controller hides; the picked filter's click
                // shows its own again.
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) arg;
                com.bumptech.glide.d_2.c(binding.controllerDuotone.getRoot());
                com.bumptech.glide.d_2.c(binding.controllerHighlight.getRoot());
                com.bumptech.glide.d_2.c(binding.controllerSeek.getRoot());
                return Unit.INSTANCE;
            }
            case 28: {
                // The filter list's thumbnail render is over (FilterFragment.onTransitionsFinished):
                // the rendered thumbnails stay in the image views, the 15 GL surfaces that made them go.
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) arg;
                for (View surface : new View[]{binding.filterNone, binding.filterAutoFix, binding.filterCrossProcess, binding.filterDocumentary,
                        binding.filterDuoTone, binding.filterFillLight, binding.filterFishEye, binding.filterGrain, binding.filterHighlight,
                        binding.filterLomoish, binding.filterNegative, binding.filterPosterize, binding.filterSepia, binding.filterSharpen,
                        binding.filterVignette}) {
                    com.bumptech.glide.d_2.c(surface);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionInvoker kind " + kind);
        }
    }
}
