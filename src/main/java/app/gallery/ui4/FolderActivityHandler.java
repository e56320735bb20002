/*
 * Routes every callback of the folder screen through one invoke, choosing the behaviour by the
 * branch fixed at construction: 0 finishes on back press, 1 handles broadcast intent actions, 2
 * reloads the media list on a signal, 3 shows the delete dialog after a confirmation, 4 finishes
 * on a bundle result, and any other value turns a list of picked URIs into Media objects for a
 * folder operation. The argument is cast to the type its branch expects, so each instance must
 * only receive that type. The branches read and write the activity's folder, prefTypes and
 * deleteMedias; folder and prefTypes must be set before a branch that reads them runs, or an
 * UninitializedPropertyAccessException is thrown. Any Throwable leaves invoke unwrapped through
 * rethrow.
 */
package app.gallery.ui4;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import renmero.items.Folder;
import renmero.items.GroupItem;
import renmero.items.Media;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PreGroupCoverCache;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import androidx.core.os.BundleKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import app.gallery.AppContext;
import kotlin.Unit;
import database.CursorUtils;
import app.dialog.DeleteFolderDialog;
import kotlin.jvm.functions.Function1;
import app.media2.GalleryUtils;
import app.miniplayer.Thumbnails;
import kotlin.jvm.internal.Intrinsics;
import app.storage2.MediaFileUtils;
import app.storage2.StorageHelper;
import android.widget.Toast;
import kotlin.text.StringsKt;
import app.folders.FolderMediaViewModel;

/**
 * Acts both as a one-argument function and as a LiveData observer, so the same instance can be
 * handed to callback APIs or observed; both paths end in invoke.
 */
public final class FolderActivityHandler implements Function1, androidx.lifecycle.Observer {
    /**
     * Values 0 to 4 pick the matching case in invoke; every other value falls to the URI-list
     * case.
     */
    public final int branch;
    /**
     * Activity whose folder, prefTypes, binding, fragments and finish are used by the branches.
     */
    public final FolderActivity activity;

    public FolderActivityHandler(FolderActivity folderActivity, int branch) {
        this.branch = branch;
        this.activity = folderActivity;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object p) {
        // The whole body sits in one try so that checked exceptions raised inside still leave
        // invoke unchanged through rethrow.
        try {
            Unit unit = Unit.INSTANCE;
            FolderActivity folderActivity = this.activity;
            switch (this.branch) {
                case 0:
                    int i = FolderActivity.requestCode;
                    androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) p;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    // Any back press simply closes the screen; no confirmation or state is saved
                    // here.
                    folderActivity.finish();
                    return unit;
                case 1:
                    Intent intent = (Intent) p;
                    int i2 = FolderActivity.requestCode;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    String action = intent.getAction();
                    // An intent with no action does nothing and returns Unit.
                    if (action != null) {
                        switch (action) {
                            // Selects every item in the media fragment and leaves the screen open.
                            case "select_all":
                                folderActivity.getMediaFragment().selectAll();
                                return unit;
                            // Both this case and folder_deleted break out of the switch to the
                            // finish call below, while unknown actions return without finishing.
                            case "close_folder":
                                break;
                            case "update_all": {
                                // Refreshes the folder cover from the cover cache keyed by the
                                // folder's node, then reloads the media list.
                                PreGroupCoverCache coverCache = folderActivity.getCoverCache();
                                Folder folder = folderActivity.folder;
                                if (folder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("folder");
                                    throw null;
                                }
                                String cover = coverCache.getCover(folder.node());
                                // With no cached cover only the stored cover path is cleared; the
                                // image view keeps whatever thumbnail it already shows.
                                if (cover == null) {
                                    GroupItem item = folderActivity.folder;
                                    if (item == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("folder");
                                        throw null;
                                    }
                                    item.setCoverPath(null);
                                } else {
                                    GroupItem item = folderActivity.folder;
                                    if (item == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("folder");
                                        throw null;
                                    }
                                    item.setCoverPath(cover);
                                    AppCompatImageView coverView = ((ActivityFolderBinding) folderActivity.getBinding()).cover;
                                    Intrinsics.checkNotNullExpressionValue(coverView, "cover");
                                    // A cover path present in the cache is loaded into the header
                                    // cover view as a file thumbnail.
                                    Thumbnails.setThumbForFileDefault(coverView, new File(cover));
                                }
                                // deleteMedias is taken from the intent and falls back to false
                                // when the extra is absent.
                                folderActivity.deleteMedias = intent.getBooleanExtra("delete_medias", false);
                                FolderMediaViewModel folderViewModel = folderActivity.getMediaFragment().getViewModel();
                                PrefTypes types = folderActivity.prefTypes;
                                if (types == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                                    throw null;
                                }
                                // Reloads the fragment's media list filtered by the preferred
                                // media types.
                                folderViewModel.loadMedias(types.types());
                                return unit;
                            }
                            case "folder_deleted":
                                break;
                            default:
                                return unit;
                        }
                        // Reached only for close_folder and folder_deleted.
                        folderActivity.finish();
                    }
                    return unit;
                case 2:
                    // The Unit value carries no data; it is only checked for null before the media
                    // list is reloaded with the preferred types.
                    Unit unit2 = (Unit) p;
                    int i3 = FolderActivity.requestCode;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    Intrinsics.checkNotNullParameter(unit2, "it");
                    FolderMediaViewModel viewModel = folderActivity.getMediaFragment().getViewModel();
                    PrefTypes prefTypes = folderActivity.prefTypes;
                    if (prefTypes != null) {
                        viewModel.loadMedias(prefTypes.types());
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                    throw null;
                case 3:
                    // Unboxing means a null argument fails here; only true opens the dialog, false
                    // does nothing.
                    boolean confirmed = ((Boolean) p).booleanValue();
                    int i4 = FolderActivity.requestCode;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    if (confirmed) {
                        Folder folder = folderActivity.folder;
                        if (folder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folder");
                            throw null;
                        }
                        FragmentManager manager = folderActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                        DeleteFolderDialog dialog = new DeleteFolderDialog();
                        // The folder goes to the dialog as its toString text under the key
                        // "folder", and the dialog is shown with the tag "delete_folder".
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("folder", folder.toString())));
                        dialog.show(manager, "delete_folder");
                    }
                    return unit;
                case 4:
                    Bundle bundle = (Bundle) p;
                    int i5 = FolderActivity.requestCode;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    // Any bundle result closes the screen; its contents are not read.
                    folderActivity.finish();
                    return unit;
                default:
                    List list = (List) p;
                    int i6 = FolderActivity.requestCode;
                    Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                    Intrinsics.checkNotNullParameter(list, "uriList");
                    // An empty selection only shows a short toast (0 is Toast.LENGTH_SHORT) and
                    // starts no operation.
                    if (list.isEmpty()) {
                        Toast.makeText(folderActivity, R.string.nothing_selected, 0).show();
                    } else {
                        // Each non-null URI is queried and, if it yields a usable row, turned into
                        // one Media; URIs that fail any check leave media null and are dropped, so
                        // medias can be shorter than the list.
                        ArrayList medias = new ArrayList();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Uri uri = (Uri) iterator.next();
                            Media media = null;
                            if (uri != null) {
                                Cursor cursor = folderActivity.getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null) {
                                    // The read failure is kept so closeFinally can close the
                                    // cursor in every case and attach any close error to the
                                    // original failure.
                                    Throwable failure = null;
                                    try {
                                        // Every break read abandons the current URI with media
                                        // still null.
                                        read:
                                        {
                                            // Each optional column index stays null when the
                                            // column is absent, because getColumnIndexOrThrow
                                            // throws for unknown columns and that exception is
                                            // swallowed.
                                            Integer idIndex = null;
                                            try {
                                                idIndex = cursor.getColumnIndexOrThrow("_id");
                                            } catch (Exception ignored) {
                                            }
                                            Integer sizeIndex = null;
                                            try {
                                                sizeIndex = cursor.getColumnIndexOrThrow("_size");
                                            } catch (Exception ignored) {
                                            }
                                            Integer durationIndex = null;
                                            try {
                                                durationIndex = cursor.getColumnIndexOrThrow("duration");
                                            } catch (Exception ignored) {
                                            }
                                            Integer dataIndex = null;
                                            try {
                                                dataIndex = cursor.getColumnIndexOrThrow("_data");
                                            } catch (Exception ignored) {
                                            }
                                            // A cursor with no rows gives no Media.
                                            if (!cursor.moveToFirst()) {
                                                break read;
                                            }
                                            // Items that are still pending or already trashed are skipped.
                                            try {
                                                // If either flag column is missing the exception is
                                                // only printed and the row is kept as neither
                                                // pending nor trashed.
                                                if (cursor.getInt(cursor.getColumnIndexOrThrow("is_pending")) == 1) {
                                                    break read;
                                                }
                                                if (cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed")) == 1) {
                                                    break read;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            String path;
                                            // Without a _data column the path is derived from the
                                            // URI; with one, a null value skips the item and a
                                            // present value is resolved against the storage roots,
                                            // and a null result also skips it.
                                            if (dataIndex == null) {
                                                path = StorageHelper.getPath(folderActivity, uri);
                                                if (path == null) {
                                                    break read;
                                                }
                                            } else {
                                                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                                                if (data == null) {
                                                    break read;
                                                }
                                                path = GalleryUtils.resolvePath(data, StorageHelper.getStorageRoots());
                                                if (path == null) {
                                                    break read;
                                                }
                                            }
                                            long id;
                                            // A present _id column with a null value skips the
                                            // item; without the column the id is looked up from
                                            // the resolved path.
                                            if (idIndex != null) {
                                                Long value = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                                                if (value == null) {
                                                    break read;
                                                }
                                                id = value;
                                            } else {
                                                id = StorageHelper.getMediaId(folderActivity, path);
                                            }
                                            long size;
                                            if (sizeIndex != null) {
                                                Long value = cursor.isNull(sizeIndex) ? null : cursor.getLong(sizeIndex);
                                                // A null size is stored as 0.
                                                size = value != null ? value : 0L;
                                            } else {
                                                // Without a size column the size is queried on its own; any failure counts as 0.
                                                size = 0L;
                                                try {
                                                    Cursor sizeCursor = folderActivity.getContentResolver()
                                                            .query(uri, new String[]{"_size"}, null, null, null);
                                                    if (sizeCursor != null) {
                                                        try {
                                                            if (sizeCursor.moveToFirst()) {
                                                                Long value = CursorUtils.getLong(sizeCursor, "_size");
                                                                size = value != null ? value : 0L;
                                                            }
                                                        } catch (Throwable sizeFailure) {
                                                            // On a failure while reading, the size cursor is
                                                            // closed with that failure and it is rethrown, so
                                                            // the outer catch sets size to 0.
                                                            kotlin.io.CloseableKt.closeFinally(sizeCursor, sizeFailure);
                                                            throw sizeFailure;
                                                        }
                                                        // Closes the size cursor after a normal read.
                                                        kotlin.io.CloseableKt.closeFinally(sizeCursor, null);
                                                    }
                                                } catch (Exception ignored) {
                                                    size = 0L;
                                                }
                                            }
                                            Media.Type type;
                                            // The type comes from the MIME prefix, ignoring case:
                                            // "video/mp4" gives VIDEO, "audio/mpeg" gives AUDIO,
                                            // and any type without one of the three prefixes falls
                                            // back to IMAGE.
                                            String mimeType = StorageHelper.getMimeType(AppContext.get(), uri);
                                            if (StringsKt.startsWith(mimeType, "image", true)) {
                                                type = Media.Type.IMAGE;
                                            } else if (StringsKt.startsWith(mimeType, "video", true)) {
                                                type = Media.Type.VIDEO;
                                            } else if (StringsKt.startsWith(mimeType, "audio", true)) {
                                                type = Media.Type.AUDIO;
                                            } else {
                                                type = Media.Type.IMAGE;
                                            }
                                            // Both time fields of the new Media get the current
                                            // clock time, not a time read from the row.
                                            long time = new Date().getTime();
                                            int width;
                                            int height;
                                            // Width and height are read only for images and
                                            // videos; if either column is missing the exception is
                                            // printed and both end at 0, and audio always gets 0
                                            // by 0.
                                            if (type == Media.Type.IMAGE || type == Media.Type.VIDEO) {
                                                width = 0;
                                                try {
                                                    int widthIndex = cursor.getColumnIndexOrThrow("width");
                                                    int heightIndex = cursor.getColumnIndexOrThrow("height");
                                                    Integer widthValue = cursor.isNull(widthIndex) ? null : cursor.getInt(widthIndex);
                                                    width = widthValue != null ? widthValue : 0;
                                                    Integer heightValue = cursor.isNull(heightIndex) ? null : cursor.getInt(heightIndex);
                                                    height = heightValue != null ? heightValue : 0;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    height = 0;
                                                }
                                            } else {
                                                width = 0;
                                                height = 0;
                                            }
                                            long duration;
                                            // With a duration column its value is read by name and
                                            // a null becomes 0; without it the duration is
                                            // measured from the file at the resolved path.
                                            if (durationIndex != null) {
                                                Long value = CursorUtils.getLong(cursor, "duration");
                                                duration = value != null ? value : 0L;
                                            } else {
                                                duration = MediaFileUtils.getDuration(folderActivity, path);
                                            }
                                            // Both time arguments receive the same current time
                                            // captured above.
                                            media = new Media(id, path, time, time,
                                                    size, duration, type, null, false, width,
                                                    height);
                                        }
                                    } catch (Throwable readFailure) {
                                        failure = readFailure;
                                        throw readFailure;
                                    } finally {
                                        kotlin.io.CloseableKt.closeFinally(cursor, failure);
                                    }
                                }
                            }
                            // Only successfully built items are collected.
                            if (media != null) {
                                medias.add(media);
                            }
                        }
                        Folder folder2 = folderActivity.folder;
                        if (folder2 != null) {
                            // Even when every URI was skipped, the possibly empty medias list is
                            // handed on together with a FolderSelectAction built from the same
                            // folder and list.
                            folderActivity.startFolderOperation(folder2, medias, new FolderSelectAction(folderActivity, folder2, medias, 0));
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("folder");
                        throw null;
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // Throwable propagates as it is.
            throw rethrow(throwable);
        }
    }

    /** As an observer (branch 2, the media store signal) it handles each value like invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown unchanged and unwrapped, even
     * when it is a checked exception; the RuntimeException return type exists only so callers can
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
