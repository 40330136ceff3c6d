// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import android.net.Uri;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements DataSource {
    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;
    /**
     * The listener is dropped here, unlike media3, whose FileDataSource reports transfer start,
     * bytes read and end to every added listener.
     */
    @Override public void addTransferListener(TransferListener l) {}
    @Override public long open(DataSpec spec) throws IOException {
        uri = spec.uri;
        file = new RandomAccessFile(uri.getPath(), "r");
        file.seek(spec.position);
        bytesRemaining = spec.length == -1 ? file.length() - spec.position : spec.length;
        return bytesRemaining;
    }
    @Override public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesRemaining == 0) return -1;
        int n = file.read(buffer, offset, (int) Math.min(length, bytesRemaining));
        if (n > 0) bytesRemaining -= n;
        return n;
    }
    @Override public Uri getUri() { return uri; }
    @Override public void close() throws IOException { if (file != null) file.close(); file = null; }
    public static final class Factory implements DataSource.Factory {
        @Override public FileDataSource createDataSource() { return new FileDataSource(); }
    }
}
