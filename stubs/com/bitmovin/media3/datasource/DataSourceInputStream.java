// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    private final DataSource dataSource;
    private final DataSpec dataSpec;
    private boolean opened;
    private final byte[] single = new byte[1];
    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) { this.dataSource = dataSource; this.dataSpec = dataSpec; }
    public void open() throws IOException { if (!opened) { dataSource.open(dataSpec); opened = true; } }
    @Override public int read() throws IOException { int n = read(single, 0, 1); return n == -1 ? -1 : single[0] & 0xFF; }
    @Override public int read(byte[] b, int off, int len) throws IOException { open(); return dataSource.read(b, off, len); }
    /**
     * Unlike the library, this closes the source on every call and still allows reading
     * afterwards.
     */
    @Override public void close() throws IOException { dataSource.close(); }
}
