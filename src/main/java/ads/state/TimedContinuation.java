package ads.state;

import com.bitmovin.player.core.ads.m0_2;

public final class TimedContinuation extends po.c {

    public final com.bitmovin.player.core.c.k_2 owner;
    
    public long timestamp;
    
    public Object result;
    
    public int label;
    
    public com.bitmovin.player.core.c.k_2 source;
    
    public m0_2 stateHolder;

    public TimedContinuation(com.bitmovin.player.core.c.k_2 owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the result, then re-enters the static k_2.b
        // with this continuation last.
        this.label |= Integer.MIN_VALUE;
        return com.bitmovin.player.core.c.k_2.b(this.owner, null, this);
    }
}
