/*
 * Immutable value that links a required trigger and URL with an optional offset string. equals,
 * hashCode and toString all cover the three fields in the order trigger, url, offset.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class TrackingEvent {

    public final TrackingEventTrigger trigger;
    public final String url;
    public final String offset;

    /**
     * The trigger's null-check label and the toString label both say "event", although the field
     * is named trigger.
     */
    public TrackingEvent(TrackingEventTrigger trackingEventTrigger, String url, String offset) {
        Intrinsics.checkNotNullParameter(trackingEventTrigger, "event");
        Intrinsics.checkNotNullParameter(url, "url");
        this.trigger = trackingEventTrigger;
        this.url = url;
        this.offset = offset;
    }

    @Override
    public final int hashCode() {
        // The trigger's hash times 31 seeds the url step, and offset is added last, contributing 0
        // when null.
        int urlHash = DataClassHelpers.hashString(this.url, this.trigger.hashCode() * 31, 31);
        String offsetValue = this.offset;
        return urlHash + (offsetValue == null ? 0 : offsetValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackingEvent(event=");
        sb.append(this.trigger);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", offset=");
        return AnimationUtils2.appendLast(sb, this.offset, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingEvent)) {
            return false;
        }
        TrackingEvent trackingEvent = (TrackingEvent) obj;
        // The trigger is compared by reference, not through areEqual.
        if (this.trigger != trackingEvent.trigger) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, trackingEvent.url)) {
            return false;
        }
        // offset may be null on either side; areEqual decides the match.
        return Intrinsics.areEqual(this.offset, trackingEvent.offset);
    }
}
