/*
 * Reacts to drag and swipe state changes of items in ItemListAdapter. It sets the holder's
 * isDragging or isSwiping flag and, for drags, fades the item view. It switches on the raw ordinal
 * of the DragSwipeEvent rather than on DragEventSwitchMap.
 */
package gallery.ui.list;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.i2_2;

import renmero.items.Item;

import list.dragdrop.DragSwipeEvent;

import app.collections.Intrinsics;

public final class DragStateListener {
   public final ItemListAdapter adapter;

   public DragStateListener(ItemListAdapter adapter) {
      this.adapter = adapter;
   }

   public void onStateChanged(DragSwipeEvent newState, i2_2 viewHolder) {
      Intrinsics.checkNotNullParameter(newState, "newState");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // The view holder must be a MediaViewHolder; any other type throws ClassCastException.
      MediaViewHolder holder = (MediaViewHolder)viewHolder;
      int ordinal = newState.ordinal();
      ItemListAdapter adapter = this.adapter;
      View itemView = holder.a_3;
      Item item;
      switch(ordinal) {
      case 0:
         adapter.getClass();
         holder.isDragging = true;
         // When c() returns -1 the item lookup and the fade are skipped, so only the flag changes.
         if(holder.c() != -1) {
            item = (Item)adapter.items.get(holder.c());
            Intrinsics.checkNotNullParameter(item, "item");
            // Ordinal 0 dims the row to 60 percent opacity over 250 ms; ordinal 1 restores full
            // opacity over 150 ms.
            itemView.animate().alpha(0.6F).setDuration(250L).setInterpolator(new DecelerateInterpolator()).start();
         }
         break;
      case 1:
         adapter.getClass();
         holder.isDragging = false;
         if(holder.c() != -1) {
            item = (Item)adapter.items.get(holder.c());
            Intrinsics.checkNotNullParameter(item, "item");
            itemView.animate().alpha(1.0F).setDuration(150L).setInterpolator(new LinearInterpolator()).start();
         }
         break;
      case 2:
         adapter.getClass();
         holder.isSwiping = true;
         if(holder.c() != -1) {
            adapter.items.get(holder.c());
         }
         break;
      case 3:
         adapter.getClass();
         holder.isSwiping = false;
      }

   }
}
