/*
 * A single zero-argument provider class whose behaviour is chosen by the id given at construction
 * and applied to one receiver. Some ids return the receiver as a fragment. Others call another
 * LazyProvider held as the receiver and cast its result to k1_2, so providers chain. The rest
 * compute a value, or run a side effect and return dh.v_2.a. A receiver of the wrong type fails
 * with ClassCastException when a() runs.
 */
package app.util.lazy;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.g_2;
import androidx.lifecycle.k1_2;

import app.cache.FileLoadTracker;
import app.editor.DialogHolder;
import app.gallery2.DuplicateMediaFragment;
import app.gallery2.FolderFragment;
import app.gallery2.LazyDependencyProvider;
import app.gallery2.MediaPageFragment;
import app.page.ClusterPageFragment;
import app.page.FolderListFragment;
import app.page.MainPageFragment;
import app.ui.SelectionCallback;
import app.ui.SelectionCallbackHolder;
import app.widget.OverlayView;
import app.widget.OverlayViewRunnable;

import java.io.File;

public final class LazyProvider extends th.m_2 implements sh.a_2 {
    /**
     * Ids 0 to 18 have their own branches; any other value runs the default branch.
     */
    public final int id;
    public final Object receiver;

    public LazyProvider(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                // getDimensionPixelOffset truncates to whole pixels, so for example 2.5 px becomes
                // 2.
                return Integer.valueOf(((ColorSliderView) this.receiver).getResources().getDimensionPixelOffset(x7.b_2.acp_thumb_stroke_width));
            case 1:
                return (DuplicateMediaFragment) this.receiver;
            case 2:
                // The receiver must itself be a LazyProvider; whatever its a() returns is cast to
                // k1_2.
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 3:
                return (FolderFragment) this.receiver;
            case 4:
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 5:
                return (MediaPageFragment) this.receiver;
            case 6:
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 7: {
                Object lock = FileLoadTracker.lock;
                File file = (File) this.receiver;
                // Holding FileLoadTracker.lock serialises this removal with other code that
                // synchronises on the same monitor.
                synchronized (lock) {
                    FileLoadTracker.pendingPaths.remove(file.getAbsolutePath());
                }
                break;
            }
            case 8:
                ((fi.n0_2) this.receiver).b();
                break;
            case 9:
                return (ClusterPageFragment) this.receiver;
            case 10:
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 11:
                return (FolderListFragment) this.receiver;
            case 12:
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 13:
                return (MainPageFragment) this.receiver;
            case 14:
                return (k1_2) ((LazyProvider) this.receiver).a();
            case 15: {
                File file = (File) ((LazyDependencyProvider) this.receiver).a();
                // The value oh.i.r gives for the file must equal preferences_pb exactly, or
                // IllegalStateException names the file. Otherwise the absolute form is returned,
                // so later users do not depend on the working directory.
                if (!oh.i.r(file).equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                File absoluteFile = file.getAbsoluteFile();
                th.l_2.e(absoluteFile, "file.absoluteFile");
                return absoluteFile;
            }
            case 16:
                ((g_2) ((DialogHolder) this.receiver).target).dismiss();
                break;
            case 17: {
                SelectionCallbackHolder holder = (SelectionCallbackHolder) this.receiver;
                com.google.android.material.internal.a_2 state = (com.google.android.material.internal.a_2) holder.state;
                // The callback fires only while state.b is false; state.a is cleared first, so
                // onChanged already sees the new value.
                if (!state.b) {
                    state.a = false;
                    ((SelectionCallback) holder.callback).onChanged();
                }
                break;
            }
            case 18: {
                Context context = (Context) this.receiver;
                // A new FrameLayout is built on every call; nothing is cached here.
                return new FrameLayout(context);
            }
            default: {
                OverlayView view = (OverlayView) this.receiver;
                // Posting defers OverlayViewRunnable to the view's message queue, so it runs later
                // on the view's thread rather than inside a().
                view.post(new OverlayViewRunnable(view, 3));
                break;
            }
        }
        // Side-effect branches break out to here; value-returning cases never reach it.
        return dh.v_2.a;
    }
}
