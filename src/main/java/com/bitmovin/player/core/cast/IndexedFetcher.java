package com.bitmovin.player.core.cast;

import java.io.Closeable;

/**
 * Closeable, so whoever owns an instance must close it.
 */
public interface IndexedFetcher extends Closeable {
    /**
     * The result is an untyped Object that callers must cast.
     */
    Object fetch(int index, y3.c callback);
}
