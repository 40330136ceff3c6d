package com.bitmovin.player.core.cast;

import java.io.Closeable;

/**
 * Closeable, so whoever owns an instance must close it.
 */
public interface IndexedFetcher extends Closeable {
    /**
     * The result is an untyped Object that callers must cast. A suspending fetch in its compiled form: the second
     * argument is the continuation (its type named by an invented name, y3.c, standing nowhere else).
     */
    Object fetch(int index, kotlin.coroutines.Continuation callback);
}
