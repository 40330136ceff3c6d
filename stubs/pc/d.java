// Stand-in for the Cast SDK's MediaQueue under the renamed name pc.d: n = the registered queue callbacks, d = the
// queue's item ids, items the items; the fields of its item fetch (pending ids, the requests in flight, the fetch task
// on the main thread, the active queue id, the client, a logger).
package pc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d {
    public final pc.m_2 client;
    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("MediaQueue");
    public final List<Integer> pendingItemIds = new ArrayList<>();
    public com.google.android.gms.common.api.internal.BasePendingResult itemIdsRequest;
    public com.google.android.gms.common.api.internal.BasePendingResult itemsRequest;
    public long activeQueueId;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final cast.DelayedQueueTask fetchTask = new cast.DelayedQueueTask(this, 0);

    public d(pc.m_2 client) {
        this.client = client;
    }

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
