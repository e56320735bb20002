/*
 * Bundles four LiveData observers into one class chosen by kind, with owner and extra holding each
 * body's two inputs. Kind 0 feeds a new media list to the folder fragment's repository and starts
 * a delayed store check. Kind 1 starts or finishes the selection action mode of a media activity.
 * Kind 2 picks the selected cover in CoverActivity from its item list and registers a kind-3
 * observer on the selection LiveData. Kind 3 then launches the first-item reset coroutine with
 * that list.
 */
package app.page;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import renmero.items.Media;

import app.gallery.ui3.CheckChangeHandler;
import app.gallery.ui4.CoverFirstItemResetKt;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.BaseMediaFragment2;
import app.media.actions.SelectionMenuPresenter;
import app.media2.GalleryUtils;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderImageBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderObserver implements Observer {

    // selects which observer body onChanged runs
    public final int kind;

    /**
     * The receiver of each body: a FolderListFragment, SelectionMenuPresenter or CoverActivity,
     * depending on kind.
     */
    public final Object owner;

    /**
     * The second input of each body: a CoroutineScope, a MediaBaseActivity, a BaseMediaFragment2,
     * or the filtered media list for kind 3.
     */
    public final Object extra;

    /**
     * Only kind 2 uses this; it holds the kind-3 observer it last registered so a later emission
     * can remove it first.
     */
    private FolderObserver coverSelectionObserver;

    public FolderObserver(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                List newMedia = (List) obj;
                FolderListFragment mediaStore = (FolderListFragment) this.owner;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.extra;
                // The items are handed to the repository even when the scope is no longer active;
                // only the follow-up check is skipped.
                mediaStore.getMediaRepository().setItems(newMedia);
                // Launching into a cancelled scope would do nothing useful, so the check is
                // started only while the scope is active.
                if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> DelayedStoreCheckKt.delayedStoreCheck(coroutineScope, mediaStore, completion));
                    return;
                }
                return;
            case 1:
                boolean selected = (Boolean) obj;
                SelectionMenuPresenter internalSelectionMenuPresenter = (SelectionMenuPresenter) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalSelectionMenuPresenter, "this$0");
                MediaBaseActivity activity = (MediaBaseActivity) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_apply");
                androidx.appcompat.view.ActionMode actionMode = null;
                if (selected) {
                    // The presenter's itemListener is used as the action-mode callback; a null
                    // return leaves actionMode null.
                    androidx.appcompat.view.ActionMode startedMode = activity.getDelegate().startSupportActionMode(internalSelectionMenuPresenter.itemListener);
                    if (startedMode != null) {
                        GalleryUtils.setPopupBackground(startedMode);
                        actionMode = startedMode;
                    }
                    internalSelectionMenuPresenter.actionMode = actionMode;
                    // The back-press callback is registered with the activity only when it is
                    // enabled at this moment.
                    if (internalSelectionMenuPresenter.backPressCallback.isEnabled()) {
                        activity.getOnBackPressedDispatcher().addCallback(internalSelectionMenuPresenter.backPressCallback);
                        return;
                    }
                    return;
                }
                // On deselection, only an existing mode is finished; with none stored the call
                // does nothing.
                androidx.appcompat.view.ActionMode currentMode = internalSelectionMenuPresenter.actionMode;
                if (currentMode != null) {
                    currentMode.finish();
                    return;
                }
                return;
            case 2:
                Iterable it = (List) obj;
                i = CoverActivity.defaultFlags;
                CoverActivity coverActivity = (CoverActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coverActivity, "this$0");
                BaseMediaFragment2 fragment = (BaseMediaFragment2) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "items");
                // Only Media entries are kept, so other item types in the list never become the
                // cover.
                ArrayList list = new ArrayList();
                for (Object obj2 : it) {
                    if (obj2 instanceof Media) {
                        list.add(obj2);
                    }
                }
                Media media = null;
                // The cached cover for the group's node decides the initial selection. With a
                // cover, the first Media whose cover URI equals it is selected, and if none
                // matches nothing is selected. Without a cover, the first Media in the list is
                // selected.
                String cover = coverActivity.getGroupCoverCache().getCover(coverActivity.getGroupItem().node());
                if (cover != null) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object obj3 = it2.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Media) obj3).getCoverUri(), cover)) {
                            media = (Media) obj3;
                            break;
                        }
                    }
                    Media media2 = media;
                    if (media2 != null) {
                        coverActivity.getSelectablePlugin().selectionTracker.a(media2.getPath());
                    }
                } else {
                    Media media3 = (Media) kotlin.collections.CollectionsKt.firstOrNull(list);
                    if (media3 != null) {
                        coverActivity.getSelectablePlugin().selectionTracker.a(media3.getPath());
                    }
                }
                ((ActivityFolderImageBinding) coverActivity.getBinding()).useFirstItem.setChecked(cover == null);
                ((ActivityFolderImageBinding) coverActivity.getBinding()).useFirstItem.setOnCheckedChangeListener(new CheckChangeHandler(fragment, coverActivity, 3));
                androidx.lifecycle.MutableLiveData selectionLiveData = (androidx.lifecycle.MutableLiveData) coverActivity.getSelectablePlugin().selectionTracker.e;
                // Each emission of the item list would otherwise add another observer to the same
                // LiveData, so the previous one is removed first.
                if (this.coverSelectionObserver != null) {
                    selectionLiveData.removeObserver(this.coverSelectionObserver);
                }
                // The new kind-3 observer captures this emission's filtered list and is tied to
                // the activity's lifecycle.
                this.coverSelectionObserver = new FolderObserver(coverActivity, 3, list);
                selectionLiveData.observe(coverActivity, this.coverSelectionObserver);
                return;
            default:
                ((Integer) obj).intValue();
                i = CoverActivity.defaultFlags;
                CoverActivity ownerActivity = (CoverActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ownerActivity, "this$0");
                // The emitted integer is only unboxed and otherwise ignored, so a null value would
                // throw. The reset coroutine runs in the activity's lifecycle scope with the
                // captured list.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> CoverFirstItemResetKt.coverFirstItemReset((ArrayList) this.extra, ownerActivity, completion));
                return;
        }
    }
}
