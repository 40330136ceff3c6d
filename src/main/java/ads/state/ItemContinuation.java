package ads.state;

import com.bitmovin.player.core.ads.m0_2;

import java.util.Iterator;

public final class ItemContinuation extends po.c {

    public final com.bitmovin.player.core.c.m_2 owner;

    public Iterator iterator;

    public m0_2 stateHolder;

    public com.bitmovin.player.core.c.g_2 itemRef;

    public Object current;

    public com.bitmovin.player.core.c.m_2 source;

    public int label;

    public ItemContinuation(com.bitmovin.player.core.c.m_2 owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.current = obj;
        // The resume value goes into current here, not a result field; the sign bit of label is
        // set before re-entering m_2.e.
        this.label |= Integer.MIN_VALUE;
        return com.bitmovin.player.core.c.m_2.e(this.owner, null, null, this);
    }
}
