// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor;

import com.bitmovin.media3.datasource.DataSource;
import java.io.IOException;

/** Reads from a data source: g = readFully(buffer, offset, length, allowEndOfInput). */
public final class DefaultExtractorInput {
    private final DataSource dataSource;
    private long position;
    /** The peek position (the fork's short name); HLS sniffing resets it to 0 between tries. */
    public int f;
    public DefaultExtractorInput(DataSource dataSource, long position, long length) { this.dataSource = dataSource; this.position = position; }
    /** Throws the data source's IOException undeclared, as the fork's callers (which declare none) expect. */
    public boolean g(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        try {
            return read(buffer, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw DefaultExtractorInput.<RuntimeException>sneaky(e);
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
    private boolean read(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        int done = 0;
        while (done < length) {
            int n = dataSource.read(buffer, offset + done, length - done);
            if (n == -1) { if (allowEndOfInput && done == 0) return false; throw new java.io.EOFException(); }
            done += n;
        }
        position += length;
        return true;
    }
    public long getPosition() { return position; }
}
