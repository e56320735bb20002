/*
 * Dispatches clicks for several unrelated screens through one View.OnClickListener, with the int
 * kind choosing the branch and three untyped slots carrying the objects that branch needs. Kind 0
 * opens the media cover in a full-screen image viewer, kind 1 writes a sort dialog's choices into
 * preferences and broadcasts "sorted", kind 2 deletes one media item, kind 3 submits a filter
 * task, and any other kind cycles the video repeat mode. Each branch casts owner, item and extra
 * to its own types, so a listener must be built with the objects its kind expects or the cast
 * fails on click.
 */
package app.gallery.ui3;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DeleteMediaDialog;
import app.edit.FilterFragment;
import app.edit.FilterViewsHolder;
import app.editor.ImageLoaderLambda;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.TaskLambda;
import app.media2.GalleryUtils;
import app.playback.PlaybackControls;
import app.utils.CursorUtils;

import renmero.items.Media;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;
import com.easy.apps.easygallerypro.databinding.DialogSortingBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ClickActions implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 each have their own case, and every other value falls
     * into the video repeat toggle.
     */
    public final int kind;
    /**
     * What owner, item and extra hold depends on kind; for kind 1 extra is a Pair used only in a
     * null test, and for kind 3 it is a Function0 callback.
     */
    public final Object extra;
    public final Object item;
    public final Object owner;

    /**
     * Shortcut for the delete branch: kind is fixed at 2, and the parameters arrive as owner,
     * extra, item, unlike the general constructor's owner, item, extra order.
     */
    public ClickActions(DeleteMediaDialog owner, MediaBaseActivity extra, Media item) {
        this.kind = 2;
        this.owner = owner;
        this.extra = extra;
        this.item = item;
    }

    /**
     * General form: the caller picks kind and must pass objects matching the casts made in that
     * kind's case of onClick.
     */
    public ClickActions(Object owner, Object item, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the default branch; it stays 2 when the current repeat mode is 0.
        int nextMode = 2;
        var extra = this.extra;
        var item = this.item;
        var owner = this.owner;
        switch (this.kind) {
            case 0: {
                AudioPlayerDialog this$0 = (AudioPlayerDialog) owner;
                var $media = (Media) item;
                var $this_useVB = (DialogAudioBinding) extra;
                var factory = AudioPlayerDialog.Companion;
                // Each checkNotNullParameter throws at once if its captured value is null, before
                // any UI work starts.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($media, "$media");
                Intrinsics.checkNotNullParameter($this_useVB, "$this_useVB");
                var context = (Context) this$0.requireContext();
                List imagesList = kotlin.collections.CollectionsKt.listOf($media.getCoverUri());
                // The viewer gets a one-item list holding just the cover URI, so exactly one image
                // is shown, and this ImageLoaderLambda is passed as its image loader.
                var chooseUriFrom = new ImageLoaderLambda(6);
                // StfalconImageViewer shows nothing and only logs a warning for an empty list.
                new com.stfalcon.imageviewer.StfalconImageViewer.Builder(context, imagesList, chooseUriFrom)
                        .withTransitionFrom($this_useVB.cover)
                        .allowZooming(false)
                        .show();
                return;
            }
            case 1: {
                SortDialog this$02 = (SortDialog) owner;
                DialogSortingBinding $this_useVB2 = (DialogSortingBinding) item;
                var companion2 = SortDialog.companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($this_useVB2, "$this_useVB");
                // The dialog's type decides which preference keys receive the choice: folder,
                // collection or media sorting; any other type throws NoWhenBranchMatchedException.
                switch (this$02.getType2()) {
                    case Folders:
                        PrefSortGroup sortBy = this$02.getPrefSort();
                        int checkedRadioButtonId = $this_useVB2.sortGroup.getCheckedRadioButtonId();
                        // Maps the checked radio id to a sort name; any id not listed, including
                        // the -1 a RadioGroup returns when nothing is checked, gives "DateModify".
                        // Example: sortName checked gives "Name".
                        String tempSort = checkedRadioButtonId != R.id.sortCount ?
                                checkedRadioButtonId != R.id.sortDateTaken ?
                                        (checkedRadioButtonId != R.id.sortManual ?
                                                (checkedRadioButtonId != R.id.sortName ?
                                                        (checkedRadioButtonId != R.id.sortSize ?
                                                                "DateModify" : "Size") : "Name") : "Manual") : "DateTaken" : "Count";
                        sortBy.setSortFolderBy(tempSort);
                        PrefSortGroup orderFolderPrefs = this$02.getPrefSort();
                        // Any order choice other than orderAscending, including no choice, is
                        // stored as "Descending".
                        String orderValue = $this_useVB2.orderGroup.getCheckedRadioButtonId() == R.id.orderAscending ? "Ascending" : "Descending";
                        orderFolderPrefs.setOrderFolderBy(orderValue);
                        break;
                    case Collection:
                        PrefSortGroup sortBy2 = this$02.getPrefSort();
                        int checkedRadioButtonId2 = $this_useVB2.sortGroup.getCheckedRadioButtonId();
                        // Same id-to-name mapping as for folders, written under the collection
                        // keys instead.
                        String tempSort2 = checkedRadioButtonId2 != R.id.sortCount ?
                                checkedRadioButtonId2 != R.id.sortDateTaken ?
                                        (checkedRadioButtonId2 != R.id.sortManual ?
                                                (checkedRadioButtonId2 != R.id.sortName ?
                                                        (checkedRadioButtonId2 != R.id.sortSize ?
                                                                "DateModify" : "Size") : "Name") : "Manual") : "DateTaken" : "Count";
                        sortBy2.setSortCollectionBy(tempSort2);
                        PrefSortGroup orderCollectionPrefs = this$02.getPrefSort();
                        String orderCollectionValue = $this_useVB2.orderGroup.getCheckedRadioButtonId() == R.id.orderAscending ? "Ascending" : "Descending";
                        orderCollectionPrefs.setOrderCollectionBy(orderCollectionValue);
                        break;
                    case Media:
                        int checkedRadioButtonId3 = $this_useVB2.sortGroup.getCheckedRadioButtonId();
                        // Media sorting has its own options, Path and Randomly in place of Count
                        // and Manual, and the enum's name() is the text that gets stored.
                        PrefSortGroup.SortMediaBy tempSort3 = checkedRadioButtonId3 != R.id.sortDateTaken ?
                                (checkedRadioButtonId3 != R.id.sortName ?
                                        (checkedRadioButtonId3 != R.id.sortPath ?
                                                (checkedRadioButtonId3 != R.id.sortRandom ?
                                                        (checkedRadioButtonId3 != R.id.sortSize ?
                                                                PrefSortGroup.SortMediaBy.DateModify : PrefSortGroup.SortMediaBy.Size) : PrefSortGroup.SortMediaBy.Randomly) : PrefSortGroup.SortMediaBy.Path) : PrefSortGroup.SortMediaBy.Name) : PrefSortGroup.SortMediaBy.DateTaken;
                        PrefSortGroup.Order tempOrder = $this_useVB2.orderGroup.getCheckedRadioButtonId() == R.id.orderAscending ? PrefSortGroup.Order.Ascending : PrefSortGroup.Order.Descending;
                        // A non-null folder enables the per-folder save or delete below; with null
                        // only the global media keys are written.
                        var tempFolder = (String) this$02.getFolder3();
                        // Global media sort is written unless a folder is set, the per-folder box
                        // is checked and the save box is not; only in that one case does the
                        // folder alone keep the choice. Example: folder set, saveSortFolder
                        // checked, saveSort unchecked skips the global write.
                        if ($this_useVB2.saveSort.isChecked() || tempFolder == null || !$this_useVB2.saveSortFolder.isChecked()) {
                            this$02.getPrefSort().setSortMediaBy(tempSort3.name());
                            this$02.getPrefSort().setOrderMediaBy(tempOrder.name());
                        }
                        if (tempFolder != null) {
                            // Checked stores the chosen sort and order for this folder; unchecked
                            // deletes any entry stored for it.
                            if ($this_useVB2.saveSortFolder.isChecked()) {
                                PrefSortSavingFolders prefSortSavingFolders = this$02.prefSavingFolders;
                                // An unset prefSavingFolders throws
                                // UninitializedPropertyAccessException, so the throw null after it
                                // is never reached.
                                if (prefSortSavingFolders == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefSortSavingFolders");
                                    throw null;
                                }
                                prefSortSavingFolders.saveSortingForFolder((String) tempFolder, tempSort3, tempOrder);
                                break;
                            } else {
                                PrefSortSavingFolders prefSortSavingFolders2 = this$02.prefSavingFolders;
                                if (prefSortSavingFolders2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefSortSavingFolders");
                                    throw null;
                                }
                                prefSortSavingFolders2.delete((String) tempFolder);
                                break;
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The save-sort flag is written only when extra is null or the box is checked, so
                // with a Pair present an unchecked box leaves the stored flag unchanged.
                if (((Pair) extra) == null || $this_useVB2.saveSort.isChecked()) {
                    this$02.getPrefSort().setSaveSort($this_useVB2.saveSort.isChecked());
                }
                // Sent only after every preference write above has been made; the dialog closes
                // last.
                GalleryUtils.sendEmptyBroadcast("sorted");
                this$02.dismiss();
                return;
            }
            case 2: {
                DeleteMediaDialog this$03 = (DeleteMediaDialog) owner;
                var $activity = (MediaBaseActivity) extra;
                var $media2 = (Media) item;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($activity, "$activity");
                Intrinsics.checkNotNullParameter($media2, "$media");
                // All deletion work happens in the dialog's deleteMedia; this case only unpacks
                // and null-checks its inputs.
                this$03.deleteMedia($media2, $activity, false);
                return;
            }
            case 3: {
                FilterFragment this$04 = (FilterFragment) owner;
                FilterViewsHolder $viewsHolder = (FilterViewsHolder) item;
                var $click = (Function0) extra;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter($viewsHolder, "$viewsHolder");
                Intrinsics.checkNotNullParameter($click, "$click");
                // TaskLambda with kind 5 bundles the fragment, views holder and click callback,
                // and is submitted to bitmapCache rather than run inside the click.
                var TaskLambda = new TaskLambda(this$04, $viewsHolder, $click, 5);
                this$04.bitmapCache.submit(TaskLambda);
                return;
            }
            default: {
                // The ObjectRef keeps the last toast across clicks, so each click can cancel the
                // previous one before showing a new one.
                var $toast = (Ref.ObjectRef) owner;
                var this$05 = (VideoActivity) item;
                var
                        $activity2 = (VideoActivity) extra;
                int defaultIndex = VideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter($toast, "$toast");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($activity2, "$activity");
                Toast wasToast = (Toast) $toast.element;
                // Cancelling first keeps rapid taps from stacking toasts on screen.
                if (wasToast != null) {
                    wasToast.cancel();
                }
                PrefPlayer player = this$05.getPrefPlayer();
                // Cycles the stored mode 0 to 2 to 1 to 0, and the toast names the new mode: 0
                // becomes 2 with repeat_all, 2 becomes 1 with repeat_one. An unknown value resets
                // to 0 and builds no new toast.
                switch (this$05.getPrefPlayer().getRepeatModeVideo()) {
                    case 0:
                        $toast.element = Toast.makeText($activity2, R.string.repeat_all, 0);
                        break;
                    case 1:
                        $toast.element = Toast.makeText($activity2, R.string.repeat_off, 0);
                        nextMode = 0;
                        break;
                    case 2:
                        $toast.element = Toast.makeText($activity2, R.string.repeat_one, 0);
                        nextMode = 1;
                        break;
                    default:
                        nextMode = 0;
                        break;
                }
                // Stored before the toast shows and before the playlist reads the mode back from
                // preferences.
                player.setRepeatModeVideo(nextMode);
                Toast newToast = (Toast) $toast.element;
                if (newToast != null) {
                    newToast.show();
                }
                // With no playlist the seek is skipped and only onControlAction runs.
                PlaybackControls playerPlaylist = this$05.playlist;
                if (playerPlaylist != null) {
                    playerPlaylist.seekToItem(this$05.getPrefPlayer().getRepeatModeVideo());
                }
                this$05.onControlAction();
                return;
            }
        }
    }
}
