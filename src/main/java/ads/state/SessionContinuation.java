package ads.state;

import com.bitmovin.player.core.ads.m0_2;

public final class SessionContinuation extends po.c {

    public final com.bitmovin.player.core.c.m_2 owner;

    public m0_2 stateHolder;

    public com.bitmovin.player.core.f.g_2 session;

    public Object result;

    public com.bitmovin.player.core.c.m_2 source;

    public int label;

    public SessionContinuation(com.bitmovin.player.core.c.m_2 owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of label, then re-enters owner.b with null
        // leading arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }
}
