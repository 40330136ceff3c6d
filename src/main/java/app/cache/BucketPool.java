package app.cache;

import app.core.ConfiguredHandler;

import app.bridge.TaggedHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import q6.CloseableReference;
import q6.b_2;

/**
 * The counting memory cache whose limits CacheConfig sets up: the handler it was built with and the
 * supplier of its cache parameters (read again on each get).
 */
public final class BucketPool {
    public final ConfiguredHandler handler;
    public final Supplier paramsSupplier;

    public BucketPool(ConfiguredHandler handler, Supplier paramsSupplier) {
        this.handler = handler;
        this.paramsSupplier = paramsSupplier;
    }

    /** Entries no client holds, oldest first: the ones a trim may evict. */
    public final LinkedHashMap<Object, CacheEntry> store = new LinkedHashMap<>();

    /** Entries the last trim evicted, whose observers are still to hear of it. */
    private final List<CacheEntry> trimmed = new ArrayList<>();

    /** The cache's own reference of an entry that is evicted and held by no client (null otherwise), for closing. */
    public synchronized b_2 removeBucket(CacheEntry entry) {
        return entry.evicted && entry.refCount == 0 ? entry.value : null;
    }

    /** Evicts the oldest unheld entries while more are kept than the cache parameters allow. */
    public void trimToNothing() {
        CacheParams params = (CacheParams) paramsSupplier.get();
        List<b_2> toClose = new ArrayList<>();
        synchronized (this) {
            Iterator<CacheEntry> it = store.values().iterator();
            while (store.size() > params.maxEvictionQueueEntries && it.hasNext()) {
                CacheEntry entry = it.next();
                it.remove();
                entry.evicted = true;
                trimmed.add(entry);
                b_2 ref = removeBucket(entry);
                if (ref != null) toClose.add(ref);
            }
        }
        for (b_2 ref : toClose) CloseableReference.O(ref);
    }

    /** Tells the observers of the entries the last trim evicted that they are no longer kept. */
    public void notifyObservers() {
        List<CacheEntry> entries;
        synchronized (this) {
            entries = new ArrayList<>(trimmed);
            trimmed.clear();
        }
        for (CacheEntry entry : entries) {
            TaggedHolder observer = entry.observer;
            if (observer != null) observer.registerListener(entry.key, false);
        }
    }
}
