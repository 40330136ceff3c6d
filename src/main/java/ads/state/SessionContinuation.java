/*
 * Resume record for AdBreakPlayer.playAdItem: invokeSuspend stores the incoming value in result,
 * sets label's sign bit without touching its low bits, and re-enters playAdItem with two nulls and
 * this object; session and stateHolder are not written here.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class SessionContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.AdBreakPlayer owner;

    public ScheduledAdItem stateHolder;

    public com.bitmovin.player.core.ad.AdItem2 session;

    public Object result;

    public com.bitmovin.player.core.ads2.AdBreakPlayer source;

    public int label;

    public SessionContinuation(com.bitmovin.player.core.ads2.AdBreakPlayer owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.playAdItem(null, null, this);
    }
}
