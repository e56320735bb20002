/*
 * Routes a single-argument callback to one of many targets, picking the branch by the `mode` fixed
 * at construction and casting both the argument and `s` to the types that branch expects. Branches
 * cover opening media, choosing or loading a cover image, sending table-invalidation notices to
 * observers, launching camera or gallery image picks, forwarding selection flags and booleans,
 * refreshing a drawing view and passing a throwable to `s`. Every branch returns `Unit.INSTANCE`.
 * Any throwable, checked or not, is rethrown unchanged through `sneakyThrow`.
 */
package app.gallery.ui3;

import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import renmero.drawing.RasmView;
import renmero.items.Media;

import app.gallery.AppHelper;
import progress.FileOperationOwner;
import app.drawing.DrawingUtils;
import app.drawing.EditHistory;
import app.folder.MediaAudioViewHolder;
import app.folder.MediaItemHolder;
import app.gallery.ui4.CoverImageSaveTask;
import app.gallery.ui4.LoadCoverCoroutine;
import app.gallery.ui4.MediaActivity;
import app.storage2.MediaFileUtils;
import app.ui.overlay.OverlayView;

import com.canhub.cropper.CropImageActivity;
import com.easy.apps.easygallery.activity.CoverActivity;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher extends th.j_2 implements Function1 {
    public final int mode;

    /**
     * The first six arguments go unchanged to the `th.j_2` superclass constructor; only `mode` is
     * kept here, and it picks the branch in `invoke` for the life of the object.
     */
    public CallbackDispatcher(int parameterCount, Object receiver, Class fixedReference, String functionName, String functionType, int flags, int mode) {
        super(parameterCount, receiver, fixedReference, functionName, functionType, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object param) {
        // Each branch casts `param` to its own expected type, so passing an argument of another
        // type throws `ClassCastException`. That exception is rethrown by the catch below like any
        // other.
        try {
            if (this.mode == 12) {
                Media media = (Media) param;
                Intrinsics.checkNotNullParameter(media, "p0");
                ((MediaActivity) s).openMedia(media);
                return Unit.INSTANCE;
            }
            if (this.mode == 11) {
                List list = (List) param;
                Intrinsics.checkNotNullParameter(list, "p0");
                CoverActivity activity = (CoverActivity) s;
                int classInit = CoverActivity.STATE;
                activity.getClass();
                // An empty selection shows an error and stops without touching `eh.l_2.a0`, so
                // that call is only reached with at least one Uri.
                if (list.isEmpty()) {
                    AtomicReference reference = FileOperationOwner.CURRENT;
                    AppHelper.showError(activity);
                } else {
                    final Uri uri = (Uri) eh.l_2.a0(list);
                    final String dataColumn = MediaFileUtils.queryDataColumn(activity, uri, null, null);
                    // When the Uri resolves to a file-system path, the cover is applied at once on
                    // this thread. Otherwise `CoverImageSaveTask` is launched in the activity's
                    // lifecycle scope to handle the Uri asynchronously.
                    if (dataColumn != null) {
                        activity.applyCover(dataColumn);
                    } else {
                        androidx.lifecycle.t_2 lifecycleScope = androidx.lifecycle.y0_2.f(activity);
                        mi.f dispatcher = fi.l0_2.a;
                        fi.c0_2.t(lifecycleScope, mi.e_2.t, null, new CoverImageSaveTask(null, activity, uri), 2);
                    }
                }
                return Unit.INSTANCE;
            }
            if (this.mode == 10) {
                String path = (String) param;
                CoverActivity activity = (CoverActivity) s;
                int classInit = CoverActivity.STATE;
                activity.getClass();
                // A null path shows an error; any non-null path is handed to `LoadCoverCoroutine`,
                // launched in the activity's lifecycle scope.
                if (path == null) {
                    AtomicReference reference = FileOperationOwner.CURRENT;
                    AppHelper.showError(activity);
                } else {
                    androidx.lifecycle.t_2 lifecycleScope = androidx.lifecycle.y0_2.f(activity);
                    mi.f dispatcher = fi.l0_2.a;
                    fi.c0_2.t(lifecycleScope, mi.e_2.t, null, new LoadCoverCoroutine(null, path, activity), 2);
                }
                return Unit.INSTANCE;
            }
            if (this.mode == 9) {
                // Notifies the other processes about the invalidated tables.
                Set set = (Set) param;
                Intrinsics.checkNotNullParameter(set, "p0");
                u4.k_2 tracker = (u4.k_2) s;
                // The lock is held only while `tracker.d.values()` is copied through `eh.l_2.r0`.
                // Observers are then notified outside the lock, so no remote call runs while the
                // lock is held.
                ReentrantLock lock = tracker.e;
                lock.lock();
                Iterable observers;
                try {
                    observers = eh.l_2.r0(tracker.d.values());
                } finally {
                    lock.unlock();
                }
                for (u4.u_2 observer : (Iterable<u4.u_2>) observers) {
                    observer.getClass();
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    Collection tables = eh.v_2.r;
                    // With zero table ids, `tables` keeps the `eh.v_2.r` value. With one id,
                    // `observer.d` is used only if that id is in `set`. With several ids,
                    // `observer.c` entries are collected at matching positions; for example, ids
                    // `[3, 7, 9]` with `set` `{7, 9}` collect `c[1]` and `c[2]`.
                    if (length != 0) {
                        if (length != 1) {
                            fh.h builder = new fh.h();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (set.contains(tableId)) {
                                    builder.add(observer.c[index]);
                                }
                                index = next;
                            }
                            tables = com.bumptech.glide.d_2.h(builder);
                        } else if (set.contains(tableIds[0])) {
                            tables = observer.d;
                        }
                    }
                    if (!tables.isEmpty()) {
                        g7.b_2 wrapped = observer.a;
                        wrapped.getClass();
                        u4.o_2 client = (u4.o_2) wrapped.t;
                        // When the client's `e` flag is set, this observer is skipped; the loop
                        // carries on with the rest.
                        if (client.e.get()) {
                            continue;
                        }
                        try {
                            u4.g_2 service = client.g;
                            if (service != null) {
                                service.w0(client.f, (String[]) tables.toArray(new String[0]));
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            if (this.mode == 8) {
                r9.n_2 source = (r9.n_2) param;
                Intrinsics.checkNotNullParameter(source, "p0");
                CropImageActivity activity = (CropImageActivity) s;
                int classInit = CropImageActivity.X;
                activity.getClass();
                switch (source) {
                    case CAMERA:
                        {
                            // `createTempFile` can throw `IOException`; the outer catch rethrows
                            // it without this method declaring it.
                            File file = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                            file.createNewFile();
                            file.deleteOnExit();
                            // The Uri built from the temp file is kept in `activity.U` as well as
                            // passed to `activity.W.j`.
                            Uri uri = activity.U = ci.k_2.m(activity, file);
                            activity.W.j(uri, null);
                            break;
                        }
                    case GALLERY:
                        activity.V.j("image/*", null);
                        break;
                    // Any other source value does nothing.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            if (this.mode == 7) {
                OverlayView overlay = (OverlayView) param;
                Intrinsics.checkNotNullParameter(overlay, "p0");
                ((Function1) s).invoke(overlay);
                return Unit.INSTANCE;
            }
            if (this.mode == 6) {
                ((MediaAudioViewHolder)s).updateSelection(((Boolean)param).booleanValue());
                return Unit.INSTANCE;
            }
            if (this.mode == 5) {
                ((MediaItemHolder)s).updateSelection(((Boolean)param).booleanValue());
                return Unit.INSTANCE;
            }
            if (this.mode == 4) {
                Boolean value = (Boolean) param;
                // Unboxing here makes a null `param` throw before `resumeWith` runs, so the
                // continuation is never resumed with null.
                value.booleanValue();
                ((Continuation)s).resumeWith(value);
                return Unit.INSTANCE;
            }
            if (this.mode == 3) {
                // The `EditHistory` argument is only null-checked; the new render state is rebuilt
                // from the view's own `history`, then `invalidate()` schedules a redraw.
                Intrinsics.checkNotNullParameter((EditHistory) param, "p0");
                RasmView view = (RasmView) s;
                view.renderer.getClass();
                view.renderState = DrawingUtils.snapshot(view.history);
                view.invalidate();
                return Unit.INSTANCE;
            }
            if (this.mode == 2) {
                ((fi.f1_2)s).l(((Throwable)param));
                return Unit.INSTANCE;
            }
            // Modes 1 and 0 run identical code.
            if (this.mode == 1) {
                Media media = (Media) param;
                Intrinsics.checkNotNullParameter(media, "p0");
                ((AudioPlayerFragment)s).onMediaLoaded(media);
                return Unit.INSTANCE;
            }
            if (this.mode == 0) {
                Media media = (Media) param;
                Intrinsics.checkNotNullParameter(media, "p0");
                ((AudioPlayerFragment)s).onMediaLoaded(media);
                return Unit.INSTANCE;
            }
            // Mode 12 and every mode not matched above end here, doing the same as mode 12.
            Media media = (Media) param;
            Intrinsics.checkNotNullParameter(media, "p0");
            ((MediaActivity) s).openMedia(media);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
