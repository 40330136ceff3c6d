/*
 * Resume record with no owner: the protected constructor passes null to its parent, and
 * invokeSuspend re-enters AdBreakLookup.INSTANCE.awaitAdBreak with a null argument after flagging
 * label.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class StateContinuation2 extends po.c {

    public ScheduledAdItem stateHolder;

    public Object result;

    public int label;

    protected StateContinuation2() {
        super(null);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bitmovin.player.core.ads2.AdBreakLookup.INSTANCE.awaitAdBreak(null, this);
    }
}
