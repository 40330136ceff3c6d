/*
 * Implements Linear with a list of tracking events and an optional VideoClicks. Equality, hashing
 * and the string form all use just these two final fields.
 */
package com.bitmovin.vastclient.internal.model;

import ag.c1;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.List;

@InternalPlayerApi
public final class WrapperLinear implements Linear {

    public final List trackingEvents;

    public final VideoClicks videoClicks;


    /**
     * Neither argument is checked here. hashCode calls trackingEvents.hashCode() directly, so
     * trackingEvents must be non-null for hashing; a null videoClicks hashes to 0.
     */
    public WrapperLinear(List trackingEvents, VideoClicks videoClicks) {
        this.trackingEvents = trackingEvents;
        this.videoClicks = videoClicks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WrapperLinear)) {
            return false;
        }

        WrapperLinear wrapperLinear = (WrapperLinear) other;
        List list = wrapperLinear.trackingEvents;
        return c1.k(this.trackingEvents, list) && c1.k(this.videoClicks, wrapperLinear.videoClicks);
    }

    @Override
    public final int hashCode() {
        // Example: an empty ArrayList hashes to 1, giving 1 * 31 = 31. With videoClicks null the
        // result is 31 + 0 = 31.
        int hashCode = this.trackingEvents.hashCode() * 31;
        VideoClicks videoClicks = this.videoClicks;
        return hashCode + (videoClicks == null ? 0 : videoClicks.hashCode());
    }

    @Override
    public final String toString() {
        return "WrapperLinear(trackingEvents=" + this.trackingEvents + ", videoClicks=" + this.videoClicks + ')';
    }
}
