/*
 * Holds up to 20 queue items keyed by item id and adds each id evicted for size to the queue's
 * evictedItemIds.
 */
package cast;

import android.util.LruCache;

import util.Preconditions2;

import nc.r_2;

public final class ItemIdCache extends LruCache<Integer, r_2> {
    public final pc.d queue;

    public ItemIdCache(pc.d queueManager) {
        super(20);
        queue = queueManager;
    }

    @Override
    public final void entryRemoved(boolean evicted, Integer mediaQueueItemId, r_2 oldMediaQueueItem, r_2 newMediaQueueItem) {
        // LruCache passes false for explicit removals and for replacements by put, so those ids
        // are not recorded.
        if (evicted) {
            Preconditions2.s(queue.evictedItemIds);
            queue.evictedItemIds.add(mediaQueueItemId);
        }
    }
}
