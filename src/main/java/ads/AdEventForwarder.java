/*
 * Passes each ad event into the AdSignalChannels that owns this listener by launching a coroutine
 * in the owner's scope, and that coroutine runs AdEventEmitterKt.AdEventEmitter with the event.
 * onAdEvent returns at once, so the event is handled later on that scope and not on the caller's
 * thread.
 */
package ads;

import runtime.Intrinsics;

import com.google.ads.interactivemedia.v3.impl.d0_2;

import imaevents.AdEventListener;

public final class AdEventForwarder implements AdEventListener {
    public final AdSignalChannels owner;

    public AdEventForwarder(AdSignalChannels adSignalChannels) {
        this.owner = adSignalChannels;
    }

    @Override
    public final void onAdEvent(d0_2 adEvent) {
        AdSignalChannels adSignalChannels = this.owner;
        Intrinsics.checkNotNullParameter(adSignalChannels, "this$0");
        com.facebook.react.uimanager.d0_2.E(adSignalChannels.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> AdEventEmitterKt.AdEventEmitter(adSignalChannels, adEvent, continuation), 3);
    }
}
