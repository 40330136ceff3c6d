// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Opens local files itself (file scheme or none) and hands every other URI to the base source. */
public final class DefaultDataSource implements DataSource {
    public final Context context;
    public final DataSource baseDataSource;
    private final TransferListener transferListener;
    private DataSource current;

    public DefaultDataSource(Context context, TransferListener transferListener, DataSource baseDataSource) {
        this.context = context;
        this.transferListener = transferListener;
        this.baseDataSource = baseDataSource;
        if (transferListener != null) baseDataSource.addTransferListener(transferListener);
    }

    @Override public void addTransferListener(TransferListener listener) { baseDataSource.addTransferListener(listener); }

    @Override public long open(DataSpec dataSpec) throws IOException {
        String scheme = dataSpec.uri.getScheme();
        // The library also opens asset, content, data and resource URIs itself; here every scheme
        // but file or none goes to the base source.
        if (scheme == null || "file".equals(scheme)) {
            current = new FileDataSource();
            if (transferListener != null) current.addTransferListener(transferListener);
        } else {
            current = baseDataSource;
        }
        return current.open(dataSpec);
    }

    @Override public int read(byte[] buffer, int offset, int length) throws IOException { return current.read(buffer, offset, length); }

    @Override public Uri getUri() { return current == null ? null : current.getUri(); }

    @Override public Map<String, List<String>> getResponseHeaders() { return current == null ? java.util.Collections.emptyMap() : current.getResponseHeaders(); }

    @Override public void close() throws IOException {
        if (current != null) {
            try { current.close(); } finally { current = null; }
        }
    }
}
