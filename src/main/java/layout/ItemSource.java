/*
 * Base for a data source that reports an item count, binds ItemData into an ItemView and offers an
 * observable for change listeners.
 */
package layout;

import android.database.DataSetObservable;

import model.ItemData;

public abstract class ItemSource {

        public final DataSetObservable observable = new DataSetObservable();

        public abstract int getCount();
        public abstract void bindItem(ItemView itemView, ItemData data);
    }
