// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
// The adapter MediaParser reads from: with no media input here it is at its end (read answers -1) and keeps the
// position MediaParser seeks to.
package com.bitmovin.media3.exoplayer.source.mediaparser;

import android.media.MediaParser;

public final class InputReaderAdapterV30 implements MediaParser.SeekableInputReader {
    private long position;
    private long length = -1;

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return -1;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public void seekToPosition(long position) {
        this.position = position;
    }
}
