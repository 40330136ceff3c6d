package com.bitmovin.vastclient.parser;

import com.bitmovin.vastclient.internal.VastTracker;
import com.bitmovin.vastclient.macro.MacroExpander;
import com.bitmovin.vastclient.macro.MacroExpanderContract;
import com.bitmovin.vastclient.request.DefaultRequestStore;
import com.bitmovin.vastclient.request.RequestStore;

import coresupport.UnitValue;
import coroutinesupport.ContinuationHandle;
import suspendsupport.SuspendMarkers;
import app.vast.AdLaunchLambda;

import java.util.Set;

public final class VastTrackerImpl implements VastTracker {
    public final RequestStore store;
    public final MacroExpanderContract macroExpander;

    public VastTrackerImpl(DefaultRequestStore store, MacroExpander macroExpander) {
        super();
        this.store = store;
        this.macroExpander = macroExpander;
    }

    @Override
    public final Object track(String trackingEvent, Set urls, ContinuationHandle continuation) {
        Object coroutine = com.bumptech.glide.d.z(new AdLaunchLambda(this, trackingEvent, urls, null), continuation);
        Object coroutineSingleton = SuspendMarkers.COROUTINE_SUSPENDED;
        // Any other outcome is reported as Unit, so no result value from the coroutine is passed
        // back.
        return coroutine == coroutineSingleton ? coroutine : UnitValue.INSTANCE;
    }
}
