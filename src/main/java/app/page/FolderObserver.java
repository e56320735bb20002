package app.page;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import renmero.items.Media;

import app.gallery.ui3.CheckChangeHandler;
import app.gallery.ui4.CoverFirstItemReset;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.BaseMediaFragment2;
import app.media.actions.SelectionMenuPresenter;
import app.media2.GalleryUtils;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderImageBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Observer whose body depends on kind: 0 handles the folder media list, 1 the selection state,
 * 2 the cover item list, and any other value cover selection changes.
 */
public final class FolderObserver implements Observer {

    // selects which observer body onChanged runs
    public final int kind;

    public final Object owner;

    public final Object extra;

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
                fi.y_2 scope = (fi.y_2) this.extra;
                mediaStore.getMediaRepository().update((List<Media>) newMedia);
                if (fi.c0_2.r(scope)) {
                    fi.c0_2.t(scope, null, null, new DelayedStoreCheck(null, mediaStore), 3);
                    return;
                }
                return;
            case 1:
                boolean selected = (Boolean) obj;
                SelectionMenuPresenter internalSelectionMenuPresenter = (SelectionMenuPresenter) this.owner;
                th.l_2.f(internalSelectionMenuPresenter, "this$0");
                MediaBaseActivity activity = (MediaBaseActivity) this.extra;
                th.l_2.f(activity, "$this_apply");
                l.b_2 actionMode = null;
                // Starting a selection stores the new mode. The field is set even when the mode
                // fails to start. When the selection ends, the stored mode, if any, gets a single
                // call and the field is left unchanged.
                if (selected) {
                    l.b_2 startedMode = activity.t().n(internalSelectionMenuPresenter.itemListener);
                    if (startedMode != null) {
                        GalleryUtils.attachActionMode(startedMode);
                        actionMode = startedMode;
                    }
                    internalSelectionMenuPresenter.actionMode = actionMode;
                    if (internalSelectionMenuPresenter.viewMode.a()) {
                        activity.F().a(internalSelectionMenuPresenter.viewMode);
                        return;
                    }
                    return;
                }
                l.b_2 currentMode = internalSelectionMenuPresenter.actionMode;
                if (currentMode != null) {
                    currentMode.a();
                    return;
                }
                return;
            case 2:
                Iterable it = (List) obj;
                i = CoverActivity.defaultFlags;
                CoverActivity coverActivity = (CoverActivity) this.owner;
                th.l_2.f(coverActivity, "this$0");
                BaseMediaFragment2 fragment = (BaseMediaFragment2) this.extra;
                th.l_2.f(it, "items");
                // Only Media entries are kept. Other list items are skipped.
                ArrayList list = new ArrayList();
                for (Object obj2 : it) {
                    if (obj2 instanceof Media) {
                        list.add(obj2);
                    }
                }
                Media media = null;
                // With a cached cover for the group, the item whose cover URI equals it is
                // preselected. Without one, the entry b0 gives from list is used and useFirstItem
                // is checked.
                String cover = coverActivity.getGroupCoverCache().getCover(coverActivity.getGroupItem().node());
                if (cover != null) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object obj3 = it2.next();
                        if (th.l_2.a(((Media) obj3).getCoverUri(), cover)) {
                            media = (Media) obj3;
                            break;
                        }
                    }
                    Media media2 = media;
                    // No item is selected when none has the cached cover URI.
                    if (media2 != null) {
                        coverActivity.getSelectablePlugin().selectionTracker.a(media2.getPath());
                    }
                } else {
                    Media media3 = (Media) eh.l_2.b0(list);
                    if (media3 != null) {
                        coverActivity.getSelectablePlugin().selectionTracker.a(media3.getPath());
                    }
                }
                ((ActivityFolderImageBinding) coverActivity.getBinding()).useFirstItem.setChecked(cover == null);
                ((ActivityFolderImageBinding) coverActivity.getBinding()).useFirstItem.setOnCheckedChangeListener(new CheckChangeHandler(fragment, coverActivity, 3));
                ((androidx.lifecycle.h0_2) coverActivity.getSelectablePlugin().selectionTracker.e).d(coverActivity, new FolderObserver(coverActivity, 3, list));
                return;
            // Any change of the value, whatever it is, relaunches the cover reset with the Media
            // list captured when case 2 registered this observer.
            default:
                ((Integer) obj).intValue();
                i = CoverActivity.defaultFlags;
                CoverActivity ownerActivity = (CoverActivity) this.owner;
                th.l_2.f(ownerActivity, "this$0");
                fi.c0_2.t(LifecycleOwnerKt.getLifecycleScope(ownerActivity), null, null, new CoverFirstItemReset(null, (ArrayList) this.extra, ownerActivity), 3);
                return;
        }
    }
}
