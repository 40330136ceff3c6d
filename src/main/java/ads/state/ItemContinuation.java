/*
 * Resume record for AdBreakPlayer.playAdBreak: invokeSuspend saves the delivered value in current,
 * sets label's top bit and calls playAdBreak again with two null arguments and this object;
 * iterator, stateHolder, itemRef and source are public slots this class never writes.
 */
package ads.state;

import com.bitmovin.player.core.ads.ScheduledAdItem;

import java.util.Iterator;

public final class ItemContinuation extends po.c {

    public final com.bitmovin.player.core.ads2.AdBreakPlayer owner;

    public Iterator iterator;

    public ScheduledAdItem stateHolder;

    public com.bitmovin.player.core.ads2.BitmovinAdBreak itemRef;

    public Object current;

    public com.bitmovin.player.core.ads2.AdBreakPlayer source;

    public int label;

    public ItemContinuation(com.bitmovin.player.core.ads2.AdBreakPlayer owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.current = obj;
        // OR keeps the low bits: label 1 becomes −2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playAdBreak(null, null, this);
    }
}
