// Stand-in for the transport runtime's time window (start and end in ms) under the invented name ib.h_2 (not served).
package ib;

public final class h_2 {
    public final long startMs;
    public final long endMs;

    public h_2(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
