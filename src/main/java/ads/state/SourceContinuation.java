/*
 * Resume record for VastAdLoader.loadAdBreak: invokeSuspend saves the incoming value, ORs
 * Integer.MIN_VALUE into label so a label of 0 reads as −2147483648, and calls loadAdBreak with
 * two nulls and this object.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class SourceContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.VastAdLoader owner;

    public ScheduledAdItem stateHolder;
    
    public Object result;

    public com.bitmovin.player.core.ads2.VastAdLoader source;
    
    public int label;

    public SourceContinuation(com.bitmovin.player.core.ads2.VastAdLoader owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdBreak(null, null, this);
    }
}
