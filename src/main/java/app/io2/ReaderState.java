package app.io2;

import com.google.android.gms.internal.ads.i3_2;

import java.util.ArrayDeque;

public final class ReaderState {

    public int depth;
    public long offset;
    public int mode;

    public Object value;

    public final ArrayDeque pending;

    public final Object sink;

    public final byte[] scratch;

    // Kind 1 pairs the buffers with the ads helper, any other kind with a VarintReader.
    public ReaderState(int kind) {
        // Both kinds get an identical 8-byte scratch buffer and a fresh deque; only the sink type
        // differs.
        if (kind != 1) {
            scratch = new byte[8];
            pending = new ArrayDeque<>();
            sink = new VarintReader();
            return;
        }
        scratch = new byte[8];
        pending = new ArrayDeque<>();
        sink = new i3_2();
    }
}
