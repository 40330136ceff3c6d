// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

public interface DownloadCursor extends java.io.Closeable {
    int getPosition();
    boolean moveToPosition(int position);
    default Download getDownload() { return null; }
    default boolean moveToNext() { return moveToPosition(getPosition() + 1); }
}
