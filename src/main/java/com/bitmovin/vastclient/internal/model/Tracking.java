/*
 * Immutable pair of a required event name and URI, with equality, hashing and toString over both
 * strings in that order.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Tracking {

    public final String event;
    public final String uri;

    public Tracking(String event, String uri) {
        // Both are required, which lets hashCode call their hashCode directly.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.event = event;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracking)) {
            return false;
        }
        Tracking tracking = (Tracking) obj;
        if (!Intrinsics.areEqual(this.event, tracking.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, tracking.uri);
    }

    @Override
    public final int hashCode() {
        // Example: event "x" (120) and uri "y" (121) hash to 120*31 + 121 = 3841.
        return this.uri.hashCode() + (this.event.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tracking(event=");
        sb.append(this.event);
        sb.append(", uri=");
        return AnimationUtils2.appendLast(sb, this.uri, ')');
    }
}
