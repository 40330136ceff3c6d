/*
 * Hands out one SimpleCache per absolute directory, built with a NoOpCacheEvictor and a
 * BitmovinDatabaseHelper and kept in the caches map. getCache is synchronized on the provider and
 * checks SimpleCache.lockedCacheDirs under the SimpleCache class lock to decide whether a new
 * cache is needed.
 */
package com.bitmovin.player.core.offline3;

import ag.c1;

import android.content.Context;

import com.bitmovin.media3.datasource.cache.NoOpCacheEvictor;
import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.player.core.database.BitmovinDatabaseHelper;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public final class SimpleCacheProvider {

    public static final SimpleCacheProvider INSTANCE = new SimpleCacheProvider();

    public static final HashMap caches = new HashMap();

    private SimpleCacheProvider() {
    }

    public final synchronized SimpleCache getCache(Context context, File file) {
        c1.u(file, "file");
        c1.u(context, "context");
        HashSet hashSet = SimpleCache.lockedCacheDirs;
        boolean contains;
        // The static set is read under the SimpleCache class monitor so the check sees a
        // consistent view of which directories are currently locked.
        synchronized (SimpleCache.class) {
            contains = SimpleCache.lockedCacheDirs.contains(file.getAbsoluteFile());
        }
        // A new cache is built only when the directory is not locked. media3's SimpleCache refuses
        // a second instance on a directory that is still locked, so a locked directory gets its
        // stored entry back.
        if (!contains) {
            HashMap hashMap = caches;
            File absoluteFile = file.getAbsoluteFile();
            c1.t(absoluteFile, "getAbsoluteFile(...)");
            // The entry is keyed by absolute path, so relative and absolute paths to the same
            // directory share one entry.
            hashMap.put(absoluteFile, new SimpleCache(file, new NoOpCacheEvictor(), new BitmovinDatabaseHelper(context)));
        }
        Object obj = caches.get(file.getAbsoluteFile());
        c1.r(obj);
        return (SimpleCache) obj;
    }
}
