// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource.cache;

import java.io.File;

/** A cache of whole resources, one file per key. */
public interface Cache {
    File fileFor(String key);
    void removeResource(String key);
    long getCacheSpace();
    void release();
}
