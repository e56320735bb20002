package app.imagecache;

import p9.j_2;

import app.option.g_2;

import v8.o_2;
import v8.z_2;

public final class SizedLruCache extends j_2 {
    public o_2 cacheStore;

    /**
     * Size of one entry. A null entry counts as 1, so it still takes space in the budget.
     */
    @Override
    public final int b(Object obj) {
        z_2 resource = (z_2) obj;
        if (resource == null) {
            return 1;
        }
        return resource.a();
    }

    @Override
    public final void c(Object obj, Object obj2) {
        g_2 key = (g_2) obj;
        z_2 resource = (z_2) obj2;
        o_2 store = this.cacheStore;
        if (store != null && resource != null) {
            store.e.s(resource, true);
        }
    }

    public SizedLruCache(long j) {
        super(j);
    }
}
