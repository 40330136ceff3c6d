/*
 * Starts ad tracking for one event and a set of URLs as coroutine work. track builds an
 * AdLaunchLambda from this instance, the event name and the URLs, and passes it with the caller's
 * continuation to a launcher. It reports either suspension or completion. The request factory and
 * macro expander are public final fields set once in the constructor.
 */
package com.bitmovin.vastclient.parser;

import com.bitmovin.vastclient.internal.VastTracker;
import com.bitmovin.vastclient.macro.MacroExpander;
import com.bitmovin.vastclient.macro.MacroExpanderContract;
import com.bitmovin.vastclient.network.RequestFactory;

import coresupport.UnitValue;
import kotlin.coroutines.Continuation;
import suspendsupport.SuspendMarkers;
import app.vast.AdLaunchLambda;

import java.util.Set;

public final class VastTrackerImpl implements VastTracker {
    public final RequestFactory store;
    public final MacroExpanderContract macroExpander;

    public VastTrackerImpl(RequestFactory store, MacroExpander macroExpander) {
        super();
        this.store = store;
        this.macroExpander = macroExpander;
    }

    @Override
    public final Object track(String trackingEvent, Set urls, Continuation continuation) {
        Object coroutine = com.bumptech.glide.d.z(new AdLaunchLambda(this, trackingEvent, urls, null), continuation);
        Object coroutineSingleton = SuspendMarkers.COROUTINE_SUSPENDED;
        // The suspension marker is passed back so the caller suspends; any other outcome becomes
        // Unit, dropping the launcher's own result.
        return coroutine == coroutineSingleton ? coroutine : UnitValue.INSTANCE;
    }
}
