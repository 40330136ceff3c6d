package app.cast2;

import com.bitmovin.player.core.cast.ConversationViewModel;
import com.bitmovin.player.core.cast.SourceConfigMatcher;
import com.bitmovin.player.core.cast.SourceConfigPair;

import java.io.Closeable;
import java.util.Iterator;

import context.d;

/**
 * Continuation state of the suspending call SourceConfigMatcher#matchesAllSources.
 */
public final class SuspendIterationState extends po.c {
    public Closeable resource;
    public Iterator iterator;
    public SourceConfigPair source;
    public ConversationViewModel holder;
    public int index;
    public int label;
    public Object result;
    public final SourceConfigMatcher target;

    public SuspendIterationState(SourceConfigMatcher matcher, d continuation) {
        super(continuation);
        this.target = matcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, which matchesAllSources reads as its resume point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters matchesAllSources with a null first argument; the real state lives in this object's fields.
        return this.target.matchesAllSources(null, this);
    }
}
