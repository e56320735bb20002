/*
 * Base view holder for list rows. It carries the drag and swipe flags that DragStateListener sets,
 * and the canSwipe, canDrag and canDrop callbacks, of which GestureTouchListener reads canSwipe.
 */
package gallery.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {
   public boolean isDragging;
   public boolean isSwiping;
   public Function0 canSwipe;
   public Function0 canDrag;
   public Function0 canDrop;

   public MediaViewHolder(View layout) {
      super(layout);
      Intrinsics.checkNotNullParameter(layout, "layout");
   }

   public MediaViewHolder(View view, int marker) {
      super(view);
   }
}
