// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.upstream;

import android.net.Uri;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSourceInputStream;
import com.bitmovin.media3.datasource.DataSpec;
import java.io.IOException;
import java.io.InputStream;

/** Loads a resource and parses it: a = load task id, b = dataSpec, c = type, d = data source, e = parser, f = result. */
public class ParsingLoadable<T> implements Loader.Loadable {
    private static final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong();
    public final long a;
    public final DataSpec b;
    public final int c;
    public final DataSource d;
    public final Parser<? extends T> e;
    public volatile T f;
    public volatile T result;

    public ParsingLoadable(int type, DataSource dataSource, DataSpec dataSpec, Parser<? extends T> parser) { this(dataSource, dataSpec, type, parser, ids.getAndIncrement()); }
    /** (type, uri, data source, parser): the fork's order as OfflineLicenseUpdater calls it. */
    public ParsingLoadable(int type, android.net.Uri uri, DataSource dataSource, Parser<? extends T> parser) { this(type, dataSource, new DataSpec(uri), parser); }
    public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, Parser<? extends T> parser, long loadTaskId) {
        this.d = dataSource; this.b = dataSpec; this.c = type; this.e = parser; this.a = loadTaskId;
    }
    public T getResult() { return f; }
    @Override public void cancelLoad() {}
    @Override public void load() throws IOException {
        DataSourceInputStream in = new DataSourceInputStream(d, b);
        try {
            in.open();
            Uri uri = d.getUri() != null ? d.getUri() : b.uri;
            f = result = e.parse(uri, in);
        } finally {
            try { in.close(); } catch (IOException ignored) { }
        }
    }
    public interface Parser<T> { T parse(Uri uri, InputStream inputStream) throws IOException; }
}
