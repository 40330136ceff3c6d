// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import android.net.Uri;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Reads data: j = addTransferListener (the fork's short name). */
public interface DataSource {
    void addTransferListener(TransferListener transferListener);
    default void j(TransferListener transferListener) { addTransferListener(transferListener); }
    long open(DataSpec dataSpec) throws IOException;
    int read(byte[] buffer, int offset, int length) throws IOException;
    Uri getUri();
    default Map<String, List<String>> getResponseHeaders() { return Collections.emptyMap(); }
    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
        /** createDataSource (the fork's short name). */
        default DataSource a() { return createDataSource(); }
    }
}
