// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource.cache;

import android.net.Uri;
import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import java.io.File;
import java.io.IOException;

/** Reads a resource from the cache when it is there whole, else from upstream while writing it to the cache. */
public final class CacheDataSource implements DataSource {
    public final Cache cache;
    public final CacheKeyFactory cacheKeyFactory;
    private final DataSource upstream, cacheRead;
    private final DataSink sink;
    private DataSource current;
    private boolean writing;
    private Uri uri;

    public CacheDataSource(Cache cache, DataSource upstream, DataSource cacheRead, DataSink sink, CacheKeyFactory keyFactory) {
        this.cache = cache; this.upstream = upstream; this.cacheRead = cacheRead == null ? new FileDataSource() : cacheRead; this.sink = sink;
        this.cacheKeyFactory = keyFactory == null ? CacheKeyFactory.DEFAULT : keyFactory;
    }
    @Override public void addTransferListener(TransferListener l) { if (upstream != null) upstream.addTransferListener(l); }
    @Override public long open(DataSpec spec) throws IOException {
        uri = spec.uri;
        File f = cache == null ? null : cache.fileFor(cacheKeyFactory.buildCacheKey(spec));
        // Any non-empty file counts as a hit, even a partial one, and is read from spec.position;
        // media3 instead looks up the cached spans for the requested range and fetches the gaps
        // from upstream.
        if (f != null && f.exists() && f.length() > 0) {
            current = cacheRead;
            return current.open(new DataSpec(Uri.fromFile(f), spec.position, spec.length));
        }
        if (upstream == null) throw new IOException("Not in cache: " + spec.uri);
        current = upstream;
        long n = upstream.open(spec);
        // Only reads that start at 0 are written to the cache, unlike media3, which caches
        // whatever range it reads from upstream.
        writing = sink != null && spec.position == 0;
        if (writing) sink.open(spec.buildUpon().setKey(cacheKeyFactory.buildCacheKey(spec)).build());
        return n;
    }
    @Override public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = current.read(buffer, offset, length);
        if (n > 0 && writing) sink.write(buffer, offset, n);
        return n;
    }
    @Override public Uri getUri() { return uri; }
    @Override public void close() throws IOException {
        try { if (current != null) current.close(); } finally { if (writing) sink.close(); writing = false; current = null; }
    }

    /** a = cache, b = cache read factory, c = cache write sink factory, d = key factory, e = read only, f = upstream factory. */
    public static final class Factory implements DataSource.Factory {
        public Cache a;
        public DataSource.Factory b = new FileDataSource.Factory();
        public DataSink.Factory c;
        public CacheKeyFactory d = CacheKeyFactory.DEFAULT;
        public boolean e;
        public DataSource.Factory f;
        @Override public CacheDataSource createDataSource() { return createDataSourceInternal(f == null ? null : f.createDataSource(), 0, 0); }
        public CacheDataSource createDataSourceForDownloading() { return createDataSourceInternal(f == null ? null : f.createDataSource(), 1, -1000); }
        /**
         * Here flags and upstreamPriority are ignored; in media3 they set blocking and error
         * handling and the priority of upstream reads.
         */
        public CacheDataSource createDataSourceInternal(DataSource upstream, int flags, int upstreamPriority) {
            DataSink sink = (e || upstream == null || c == null) ? null : c.createDataSink();
            return new CacheDataSource(a, upstream, b.createDataSource(), sink, d);
        }
    }
}
