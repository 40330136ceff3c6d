package cast;

import android.util.LruCache;

import common.Preconditions2;

import media.QueueItem;

public final class ItemIdCache extends LruCache<Integer, QueueItem> {
    public final CastQueueManager queue;

    public ItemIdCache(CastQueueManager queueManager) {
        // Holds at most 20 items, and beyond that the least recently used entry is dropped.
        super(20);
        queue = queueManager;
    }

    @Override
    public final void entryRemoved(boolean evicted, Integer mediaQueueItemId, QueueItem oldMediaQueueItem, QueueItem newMediaQueueItem) {
        // Only evictions record the id, not explicit removals or replacements.
        if (evicted) {
            Preconditions2.checkNotNull(queue.evictedItemIds);
            queue.evictedItemIds.add(mediaQueueItemId);
        }
    }
}
