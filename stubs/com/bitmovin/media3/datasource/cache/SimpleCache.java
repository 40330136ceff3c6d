// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource.cache;

import com.bitmovin.media3.database.DatabaseProvider;
import java.io.File;
import java.util.HashSet;

/** Files in one folder, named by the cache key; a folder is locked by one instance at a time. */
public final class SimpleCache implements Cache {
    public static final HashSet<File> lockedCacheDirs = new HashSet<>();
    public final File cacheDir;
    public final CacheEvictor evictor;
    public final DatabaseProvider databaseProvider;
    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        synchronized (SimpleCache.class) {
            if (!lockedCacheDirs.add(cacheDir.getAbsoluteFile())) throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
        }
        this.cacheDir = cacheDir; this.evictor = evictor; this.databaseProvider = databaseProvider;
        cacheDir.mkdirs();
    }
    @Override public File fileFor(String key) {
        StringBuilder b = new StringBuilder();
        for (char ch : key.toCharArray()) b.append(Character.isLetterOrDigit(ch) || ch == '.' || ch == '-' ? ch : '_');
        return new File(cacheDir, b.toString() + "." + Integer.toHexString(key.hashCode()) + ".v3.exo");
    }
    @Override public synchronized void removeResource(String key) { fileFor(key).delete(); }
    @Override public synchronized long getCacheSpace() { long n = 0; File[] fs = cacheDir.listFiles(); if (fs != null) for (File f : fs) n += f.length(); return n; }
    @Override public synchronized void release() { synchronized (SimpleCache.class) { lockedCacheDirs.remove(cacheDir.getAbsoluteFile()); } }
}
