package app.gallery2.transition;

import android.view.View;

import app.folder.MediaItemHolder;
import app.folder.MediaViewHolder;
import app.gallery2.BaseMediaFragment2;
import rotation.RotationState;

import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Starts the shared element transition for a page item: the cover of the item at the adapter
 * position becomes the shared "media_view" element, then the postponed enter transition starts.
 * This is the app's own part of app.gallery2.DeferredTaskRunnable, whose other part is a copy of
 * DataTransport's upload runnable and stays out of the build (README).
 */
public final class DeferredTaskRunnable implements Runnable {

    public final PageFragmentBinding target;
    /** An adapter position in the page recycler. */
    public final int position;
    public final RotationState data;
    public final BaseMediaFragment2 callback;

    public DeferredTaskRunnable(PageFragmentBinding target, int position, RotationState data, BaseMediaFragment2 callback) {
        this.target = target;
        this.position = position;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PageFragmentBinding this_useVB = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_useVB, "$this_useVB");
        RotationState state = this.data;

        androidx.fragment.app.Fragment fragment = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The holder is null when the item is not laid out. The shared elements then stay
        // unchanged, and the transition still starts.
        androidx.recyclerview.widget.RecyclerView.ViewHolder findViewHolderForAdapterPosition = this_useVB.recycler.findViewHolderForAdapterPosition(position);

        MediaViewHolder mediaVB;
        if (findViewHolderForAdapterPosition instanceof MediaViewHolder) {
            mediaVB = (MediaViewHolder) findViewHolderForAdapterPosition;
        } else {
            mediaVB = null;
        }

        ArrayList arrayList = state.sharedElements;
        if (mediaVB != null) {

            MediaItemListBinding itemBinding = (MediaItemListBinding) mediaVB.binding;
            itemBinding.cover.setTransitionName("media_view");

            final View[] current = new View[]{itemBinding.cover};

            // The list is cleared first so that it holds exactly one view. If a holder
            // matches both types, the MediaItemHolder cover wins because it is set last.
            arrayList.clear();
            arrayList.addAll(Arrays.asList(current));
        }

        MediaItemHolder mediaItemHolder;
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
        fragment.requireActivity().startPostponedEnterTransition();
    }
}
