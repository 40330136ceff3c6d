// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

/** x = periodIndex, y = groupIndex, X = streamIndex. */
public final class StreamKey implements Comparable<StreamKey> {
    public final int x, periodIndex, y, groupIndex, X, streamIndex;
    public StreamKey(int groupIndex, int streamIndex) { this(0, groupIndex, streamIndex); }
    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.x = this.periodIndex = periodIndex; this.y = this.groupIndex = groupIndex; this.X = this.streamIndex = streamIndex;
    }
    @Override public int compareTo(StreamKey o) {
        int r = periodIndex - o.periodIndex; if (r == 0) { r = groupIndex - o.groupIndex; if (r == 0) r = streamIndex - o.streamIndex; } return r;
    }
    @Override public boolean equals(Object o) { return o instanceof StreamKey && compareTo((StreamKey) o) == 0; }
    @Override public int hashCode() { return (periodIndex * 31 + groupIndex) * 31 + streamIndex; }
    @Override public String toString() { return periodIndex + "." + groupIndex + "." + streamIndex; }
}
