package app.cast2;

import com.bitmovin.player.core.cast.a_2;
import com.bitmovin.player.core.cast.j0;

import java.io.Closeable;
import java.util.Iterator;

import context.d;

/**
 * Continuation state of the suspending call com.bitmovin.player.core.k.c#a.
 */
public final class SuspendIterationState extends po.c {
    public Closeable resource;
    public Iterator iterator;
    public a_2 source;
    public j0 holder;
    public int index;
    public int label;
    public Object result;
    public final com.bitmovin.player.core.k.c target;

    public SuspendIterationState(com.bitmovin.player.core.k.c matcher, d continuation) {
        super(continuation);
        this.target = matcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, which a() reads as its resume point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters a() with a null first argument; the real state lives in this object's fields.
        return this.target.a(null, this);
    }
}
