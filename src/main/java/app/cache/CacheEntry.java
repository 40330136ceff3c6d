/*
 * Records one cached value with its key, an observer and the generation it was stored in, plus a
 * counter starting at zero and an evicted flag starting false.
 */
package app.cache;

import app.bridge.TaggedHolder;
import app.parsing.CacheKey;

import java.util.Objects;

import q6.CloseableReference;
import q6.b_2;

public final class CacheEntry {

    public final Object key;

    public final b_2 value;

    public int refCount;

    public boolean evicted;

    public final TaggedHolder observer;

    public final int generation;


    public CacheEntry(int generation, TaggedHolder observer, CloseableReference reference, CacheKey key) {
        Objects.requireNonNull(key);
        this.key = key;

        // The value is taken from the passed reference through t; a null key or a null result
        // makes the constructor throw NullPointerException.
        b_2 sharedValue = CloseableReference.t(reference);
        Objects.requireNonNull(sharedValue);
        this.value = sharedValue;
        this.refCount = 0;
        this.evicted = false;
        this.observer = observer;
        this.generation = generation;
    }
}
