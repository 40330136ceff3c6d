/*
 * Resume record for AdBreakPlayer.playWithFallback: invokeSuspend stores the delivered value, sets
 * label's sign bit and re-enters playWithFallback with three null arguments and this object.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class ViewContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.AdBreakPlayer owner;

    public com.bitmovin.player.core.ads2.Resolver view;

    public ScheduledAdItem stateHolder;

    public com.bitmovin.player.core.ads2.AdBreakPlayer source;

    public Object result;

    public com.bitmovin.player.core.ads2.PlaybackResult source2;

    public int label;

    public ViewContinuation(com.bitmovin.player.core.ads2.AdBreakPlayer owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With label 3 the OR yields −2147483645; the low bits survive alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playWithFallback(null, null, null, this);
    }
}
