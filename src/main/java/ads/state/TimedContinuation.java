/*
 * Resume record for VastAdLoader.loadAdManifest: invokeSuspend stores the delivered value, sets
 * label's sign bit and re-enters loadAdManifest with a null argument and this object; timestamp,
 * source and stateHolder are public slots this class leaves untouched.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class TimedContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.VastAdLoader owner;
    
    public long timestamp;
    
    public Object result;
    
    public int label;
    
    public com.bitmovin.player.core.ads2.VastAdLoader source;
    
    public ScheduledAdItem stateHolder;

    public TimedContinuation(com.bitmovin.player.core.ads2.VastAdLoader owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdManifest(null, this);
    }
}
