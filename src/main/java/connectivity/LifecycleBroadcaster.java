/*
 * Relays the three callbacks b, i and j to every listener in a weak-keyed set, calling the method
 * of the same name on each. Each method loops over the ArrayList that p9.n_2.e produces from the
 * set, not over the set itself.
 */
package connectivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleBroadcaster implements i9.i {
    /**
     * Weak keys let registered listeners be garbage-collected without being removed explicitly.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void b() {
        Iterator<m9.j_2> it = ((ArrayList<m9.j_2>) p9.n_2.e(this.listeners)).iterator();
        while (it.hasNext()) {
            it.next().b();
        }
    }

    @Override
    public final void i() {
        Iterator<m9.j_2> it = ((ArrayList<m9.j_2>) p9.n_2.e(this.listeners)).iterator();
        while (it.hasNext()) {
            it.next().i();
        }
    }

    @Override
    public final void j() {
        Iterator<m9.j_2> it = ((ArrayList<m9.j_2>) p9.n_2.e(this.listeners)).iterator();
        while (it.hasNext()) {
            it.next().j();
        }
    }
}
