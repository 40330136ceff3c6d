// Stand-in for the merged holder class the code calls as com.google.android.gms.internal.pal.ka_2 (an
// invented name, not Play services code): holds one object for the role that kind picks.
package com.google.android.gms.internal.pal;

public class ka_2 implements media.gif.FrameCache {
    /** The shared font holder of the text-to-image cache (kind 14). */
    public static ka_2 Y;
    public Object y;
    public final int kind;

    /** TaggedHolder kind 8: the holder's empty loader source. */
    public ka_2() {
        this(null, -1);
    }

    /** Kind 19: the Cast media queue data builder (y holds the queue data being built, nc.q_2). */
    public ka_2(int kind) {
        this(kind == 19 ? new nc.q_2() : null, kind);
    }

    public ka_2(Object y, int kind) {
        this.y = y;
        this.kind = kind;
    }

    /** Kind 8: the decode session's compositor callback; the session keeps no frames, so there is none to reuse. */
    @Override
    public q6.CloseableReference getFrame(int frameNumber) {
        return null;
    }

    /** Kind 8: nothing is kept per drawn frame. */
    @Override
    public void onFrameDrawn() {
    }
}
