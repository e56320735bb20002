/*
 * Predicate with no arguments, tied to one MediaViewHolder and its ItemListAdapter. For the row's
 * current item it answers whether the item may be swiped (kind 0), dragged (kind 1), or, for any
 * other kind, neither. A c() value of -1 yields false without touching the adapter.
 */
package gallery.ui.list;

import renmero.items.Item;

import sh.Function0;

import app.collections.Intrinsics;
import app.collections.Lambda;

public final class SelectionPredicate extends Lambda implements Function0 {
   public final MediaViewHolder holder;
   public final ItemListAdapter adapter;
   public final int kind;

   public SelectionPredicate(MediaViewHolder holder, ItemListAdapter adapter, int kind) {
      super(0);
      this.kind = kind;
      this.holder = holder;
      this.adapter = adapter;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         MediaViewHolder holder = this.holder;
         // The position is read on every invoke rather than fixed at construction, and any value
         // other than -1 indexes adapter.items directly.
         int position = holder.c();
         boolean allowed;
         if(position != -1) {
            ItemListAdapter adapter = this.adapter;
            Object item = adapter.items.get(position);
            allowed = adapter.canSwipeItem(item, holder, position);
         } else {
            allowed = false;
         }

         return Boolean.valueOf(allowed);
      }
      case 1: {
         MediaViewHolder holder = this.holder;
         int position = holder.c();
         boolean allowed;
         if(position != -1) {
            ItemListAdapter adapter = this.adapter;
            Object item = adapter.items.get(position);
            allowed = adapter.canDragItem(item, holder, position);
         } else {
            allowed = false;
         }

         return Boolean.valueOf(allowed);
      }
      // Any other kind only checks that the item at the position is not null and then answers
      // false.
      default: {
         int position = this.holder.c();
         if(position != -1) {
            Item item = (Item)this.adapter.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
         }

         return Boolean.FALSE;
      }
      }
   }
}
