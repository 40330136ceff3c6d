// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource.cache;

import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSpec;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes what is read into the cache file of the key. */
public final class CacheDataSink implements DataSink {
    private final Cache cache;
    private FileOutputStream out;
    public CacheDataSink(Cache cache) { this.cache = cache; }
    @Override public void open(DataSpec dataSpec) throws IOException {
        String key = CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
        out = new FileOutputStream(cache.fileFor(key));
    }
    @Override public void write(byte[] buffer, int offset, int length) throws IOException { if (out != null) out.write(buffer, offset, length); }
    @Override public void close() throws IOException { if (out != null) out.close(); out = null; }

    /** a = cache. */
    public static final class Factory implements DataSink.Factory {
        public Cache a;
        @Override public DataSink createDataSink() { return new CacheDataSink(a); }
    }
}
