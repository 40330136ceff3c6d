// Stand-in for the Cast SDK's MediaQueue under the renamed name pc.d: n = the registered queue callbacks, d = the
// queue's item ids, items the items.
package pc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d {
    public final List<Object> n = new CopyOnWriteArrayList<>();
    public final List<Integer> d = new ArrayList<>();
    /** The queue's items, in the order of d. */
    public final List<nc.r_2> items = new ArrayList<>();
    /** The item at the index, or null when there is none. */
    public nc.r_2 itemAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** The ids of items evicted from the queue's item cache. */
    public final List<Integer> evictedItemIds = new ArrayList<>();
}
