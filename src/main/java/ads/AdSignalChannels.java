/*
 * Owns two shared flows for ad signals, an AdEventForwarder and an ImaAdsEventListener, all tied
 * to one coroutine scope. Both flows have no replay and no buffer and suspend on overflow. An emit
 * therefore waits until every current subscriber has taken the value, and a value emitted with no
 * subscribers is dropped. a() returns the secondary flow and b() the primary flow.
 */
package ads;

import runtime.Intrinsics;

import com.bitmovin.player.core.ima.t_2;
import com.google.ads.interactivemedia.v3.impl.k0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AdSignalChannels implements t_2 {
    public final MutableSharedFlow primaryChannel;
    public final MutableSharedFlow secondaryChannel;
    public final CoroutineScope scope;
    /**
     * Not set by the constructor, so this field is null until assigned from outside.
     */
    public k0_2 adsManager;
    public final AdEventForwarder imaListener;
    public final ImaAdsEventListener eventHandler;

    public AdSignalChannels(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "mainScope");
        this.scope = coroutineScope;
        this.primaryChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.secondaryChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.imaListener = new AdEventForwarder(this);
        this.eventHandler = new ImaAdsEventListener(this, 0);
    }

    @Override
    public final MutableSharedFlow a() {
        return this.secondaryChannel;
    }

    @Override
    public final MutableSharedFlow b() {
        return this.primaryChannel;
    }
}
