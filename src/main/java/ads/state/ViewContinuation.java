package ads.state;

import com.bitmovin.player.core.ads.m0_2;

public final class ViewContinuation extends po.c {

    public final com.bitmovin.player.core.c.m_2 owner;

    public com.bitmovin.player.core.c.a_2 view;

    public m0_2 stateHolder;

    public com.bitmovin.player.core.c.m_2 source;

    public Object result;

    public com.bitmovin.player.core.c.e_2 source2;

    public int label;

    public ViewContinuation(com.bitmovin.player.core.c.m_2 owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value, sets the sign bit of label, then re-enters owner.a with three
        // null leading arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, this);
    }
}
