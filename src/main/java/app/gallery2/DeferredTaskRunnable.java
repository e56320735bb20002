/*
 * One Runnable class carries two unrelated jobs, picked by the constructor that built it. Mode 0
 * finishes a postponed enter transition for a page item, and mode 1 runs one transport upload
 * step. Both read the same target, position, data and callback fields, cast back to the types that
 * constructor took. In mode 0 the view holder at the position supplies the shared element. In mode
 * 1 a task is scheduled and connectivity is checked; the data is then either handed on at once or
 * a follow-up task is scheduled, and the callback runs afterwards on every path.
 */
package app.gallery2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.folder.MediaItemHolder;
import app.folder.MediaViewHolder;
import app.transition.RotationState;

import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Runnable with two modes: starting the shared element transition for a page item,
 * or running a transport upload attempt when a network is available.
 */
public final class DeferredTaskRunnable implements Runnable {

    /**
     * 0 from the page binding constructor, 1 from the dispatcher constructor; run() treats any
     * value other than 0 as mode 1.
     */
    public final int mode;
    public final Object target;
    public final int position;
    public final Object data;
    public final Object callback;

    public DeferredTaskRunnable(PageFragmentBinding target, int position, RotationState data, BaseMediaFragment2 callback) {
        this.mode = 0;
        this.target = target;
        this.position = position;
        this.data = data;
        this.callback = callback;
    }

    public DeferredTaskRunnable(ib.j_2 dispatcher, cb.j_2 data, int position, Runnable callback) {
        this.mode = 1;
        this.target = dispatcher;
        this.data = data;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.callback;
        int position = this.position;
        Object obj3 = this.data;
        switch (this.mode) {
            case 0:

                ai.e_2[] fieldPropertyArr = BaseMediaFragment2.properties;
                PageFragmentBinding this_useVB = (PageFragmentBinding) obj;
                th.l_2.f(this_useVB, "$this_useVB");
                RotationState state = (RotationState) obj3;

                androidx.fragment.app.c0_2 fragment = (BaseMediaFragment2) obj2;
                th.l_2.f(fragment, "this$0");

                // Null when no view is laid out for that position, e.g. it scrolled out; then
                // neither branch below touches the shared element list.
                androidx.recyclerview.widget.i2_2 findViewHolderForAdapterPosition = this_useVB.recycler.findViewHolderForAdapterPosition(position);

                MediaViewHolder mediaVB;
                if (findViewHolderForAdapterPosition instanceof MediaViewHolder) {
                    mediaVB = (MediaViewHolder) findViewHolderForAdapterPosition;
                } else {
                    mediaVB = null;
                }

                ArrayList arrayList = state.sharedElements;
                if (mediaVB != null) {

                    MediaItemListBinding itemBinding = (MediaItemListBinding) mediaVB.binding;
                    // "media_view" matches the name MediaViewerFragment gives its image in
                    // onResume(), which lets the two views pair up.
                    itemBinding.cover.setTransitionName("media_view");

                    final View[] current = new View[]{itemBinding.cover};

                    arrayList.clear();
                    arrayList.addAll(Arrays.asList(current));
                }

                MediaItemHolder mediaItemHolder;
                // Checked after the MediaViewHolder branch, so if a holder were both kinds, the
                // view from getCoverView() would be the one left in the list.
                if (findViewHolderForAdapterPosition instanceof MediaItemHolder) {
                    mediaItemHolder = (MediaItemHolder) findViewHolderForAdapterPosition;
                } else {
                    mediaItemHolder = null;
                }

                if (mediaItemHolder != null)  {

                    mediaItemHolder.getCoverView().setTransitionName("media_view");

                    final View[] from = new View[]{mediaItemHolder.getCoverView()};

                    arrayList.clear();
                    arrayList.addAll(Arrays.asList(from));
                }

                // Start the postponed shared element transition.
                fragment.c0().startPostponedEnterTransition();
                return;

            // Mode 1 path; the finally block below runs the callback whether this returns early,
            // falls through or catches the exception.
            default:

                cb.j_2 data = (cb.j_2) obj3;
                Runnable runnable = (Runnable) obj2;

                ib.j_2 dispatcher = (ib.j_2) obj;
                kb.b_2 scheduler = dispatcher.f;
                try {

                    jb.d_2 c = dispatcher.c;
                    Objects.requireNonNull(c);
                    ib.f task = new ib.f(1, c);

                    ((jb.i) scheduler).s(task);
                    ConnectivityManager mainExecutorEx = (ConnectivityManager) dispatcher.a.getSystemService("connectivity");

                    boolean connected;
                    // Get and null check connectivity.
                    NetworkInfo activeNetworkInfo = mainExecutorEx.getActiveNetworkInfo();
                    // getActiveNetworkInfo() returns null when no network is active, and that
                    // counts as not connected.
                    if (activeNetworkInfo != null) {

                        connected = activeNetworkInfo.isConnected();
                    } else {

                        connected = false;
                    }

                    // Upload right away when a network is connected.
                    if (connected) {

                        dispatcher.a(data, position);
                        return;
                    }

                    // Without a connection, the hand-off is scheduled as a task rather than run
                    // now.
                    ib.g_2 actionTask = new ib.g_2(dispatcher, data, position);
                    ((jb.i) scheduler).s(actionTask);
                } catch (SynchronizationException e) {

                    // On a SynchronizationException the data goes to d.a with the next position,
                    // position + 1, and false; any other exception propagates after the callback
                    // runs.
                    dispatcher.d.a(data, position + 1, false);
                } finally {

                    runnable.run();
                }
        }
    }
}
