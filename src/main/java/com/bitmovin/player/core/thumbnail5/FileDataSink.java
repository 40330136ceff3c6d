/*
 * Writes bytes from a media3 data-source read loop into a local file, opening one FileOutputStream
 * per open call; write needs a prior open.
 */
package com.bitmovin.player.core.thumbnail5;

import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileDataSink implements DataSink {
    public FileOutputStream outputStream;

    public FileDataSink() {
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.outputStream;
        if (outputStream != null) {
            outputStream.close();
        }
    }

    @Override
    public final void open(DataSpec dataSpec) throws IOException {
        // The URI text is used as the file path as it stands, so the spec must hold a plain path.
        // An existing file is truncated.
        File file = new File(dataSpec.uri.toString());
        this.outputStream = new FileOutputStream(file);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        this.outputStream.write(data, offset, length);
    }
}
