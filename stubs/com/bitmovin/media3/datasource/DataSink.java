// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import java.io.IOException;

public interface DataSink {
    void open(DataSpec dataSpec) throws IOException;
    void write(byte[] buffer, int offset, int length) throws IOException;
    void close() throws IOException;
    interface Factory { DataSink createDataSink(); }
}
