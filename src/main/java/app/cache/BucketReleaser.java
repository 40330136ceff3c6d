/*
 * Returns a pool bucket after a release. Under the pool's lock it drops the bucket's reference
 * count and, on reaching zero while not evicted, puts the bucket back into the pool's store. It
 * then takes the pool's removeBucket result and passes it to CloseableReference.O outside the
 * lock. A bucket that went back to the store has its observer told about its key. Each release
 * ends by asking the pool to trim and notify its observers.
 */
package app.cache;

import app.bridge.TaggedHolder;

import q6.CloseableReference;

/**
 * Holds one pool and one bucket, so each instance releases exactly that bucket back to that pool.
 */
public final class BucketReleaser implements q6.c {
    public final BucketPool pool;
    public final CacheEntry bucket;

    public BucketReleaser(BucketPool pool, CacheEntry bucket) {
        this.pool = pool;
        this.bucket = bucket;
    }

    /**
     * The value argument is ignored; only the bucket fixed at construction is released.
     */
    @Override
    public final void release(Object value) {
        BucketPool p = pool;
        CacheEntry b = bucket;
        p.getClass();
        b.getClass();
        boolean finalize = false;
        q6.b_2 removeResult;

        // The count change, the store insert and removeBucket all run while holding the pool's
        // monitor, so no other thread using that monitor sees the count at zero before the bucket
        // is back in the store.
        synchronized (p) {
            synchronized (p) {
                // The reference count must be above zero before it is decremented, so each release
                // has to match an earlier acquire.
                com.bumptech.glide.d.v(b.refCount > 0);
                b.refCount--;
            }
            synchronized (p) {
                // Only the release that brings the count to zero stores the bucket. A count of 1
                // becomes 0 and is stored; a count of 2 becomes 1 and is not. An evicted bucket is
                // never stored again.
                if (!b.evicted && b.refCount == 0) {
                    p.store.put(b.key, b);
                    finalize = true;
                }
            }
            removeResult = p.removeBucket(b);
        }
        // Called after the pool lock is dropped, so whatever it does to the removed result runs
        // without holding the pool.
        CloseableReference.O(removeResult);

        // The observer is told only when this release put the bucket back into the store.
        if (finalize) {
            CacheEntry bucketObj = b;
            if (bucketObj != null) {
                TaggedHolder observer = bucketObj.observer;
                if (observer != null) {
                    observer.registerListener(bucketObj.key, true);
                }
            }
        }
        // Trimming and observer notification run on every release, whether or not the bucket was
        // stored.
        p.trimToNothing();
        p.notifyObservers();
    }
}
