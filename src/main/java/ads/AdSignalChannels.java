package ads;

import runtime.Intrinsics;

import com.bitmovin.player.core.ima.t_2;
import com.google.ads.interactivemedia.v3.impl.k0_2;

import coroutines.CoroutineScope;

import flow.EventFlow;

import flowfactory.Action;

/**
 * Holds two event flows and the IMA listeners that feed them. All of them share the scope given at
 * construction.
 */
public final class AdSignalChannels implements t_2 {
    public final EventFlow primaryChannel;
    public final EventFlow secondaryChannel;
    public final CoroutineScope scope;
    public k0_2 adsManager;
    public final AdEventForwarder imaListener;
    public final ImaAdsEventListener eventHandler;

    public AdSignalChannels(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "mainScope");
        this.scope = coroutineScope;
        // Both flows use identical arguments. a() exposes the secondary flow and b() the primary
        // one.
        this.primaryChannel = Action.createEventFlow(0, 0, null, 7);
        this.secondaryChannel = Action.createEventFlow(0, 0, null, 7);
        // The listeners receive this, so the fields above are already set when they are built.
        this.imaListener = new AdEventForwarder(this);
        this.eventHandler = new ImaAdsEventListener(this, 0);
    }

    @Override
    public final EventFlow a() {
        return this.secondaryChannel;
    }

    @Override
    public final EventFlow b() {
        return this.primaryChannel;
    }
}
