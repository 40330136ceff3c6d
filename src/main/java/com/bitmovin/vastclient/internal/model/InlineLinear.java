/*
 * Immutable value object for a linear creative's data: a primitive duration, optional media-file
 * and caption-file lists, a required tracking-event list, an optional skip offset and optional
 * click data. It implements Linear and provides field-wise equals, hashCode and toString over
 * those six fields in declaration order.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class InlineLinear implements Linear {

    /**
     * Primitive double, so it always has a value; there is no null case.
     */
    public final double duration;
    public final List mediaFiles;
    public final List closedCaptionFiles;
    public final List trackingEvents;
    public final Double skipoffset;
    public final VideoClicks videoClicks;

    public InlineLinear(double duration, List mediaFiles, List closedCaptionFiles, List trackingEvents, Double skipoffset, VideoClicks videoClicks) {
        // Only trackingEvents is checked for null; mediaFiles, closedCaptionFiles, skipoffset and
        // videoClicks may be null.
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        this.duration = duration;
        this.mediaFiles = mediaFiles;
        this.closedCaptionFiles = closedCaptionFiles;
        this.trackingEvents = trackingEvents;
        this.skipoffset = skipoffset;
        this.videoClicks = videoClicks;
    }

    @Override
    public final int hashCode() {
        // The innermost call starts from Double.hashCode(duration) * 31. The chain then folds in
        // mediaFiles, closedCaptionFiles and trackingEvents in turn, each with multiplier 31.
        int trackingEventsHash = DataClassHelpers.hashList(this.trackingEvents, DataClassHelpers.hashList(this.closedCaptionFiles, DataClassHelpers.hashList(this.mediaFiles, Double.hashCode(this.duration) * 31, 31), 31), 31);
        Double skip = this.skipoffset;
        int skipoffsetHash = (trackingEventsHash + (skip == null ? 0 : skip.hashCode())) * 31;
        VideoClicks videoClicks = this.videoClicks;
        // videoClicks is added last with no multiply, contributing 0 when null.
        return skipoffsetHash + (videoClicks != null ? videoClicks.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineLinear)) {
            return false;
        }
        InlineLinear inlineLinear = (InlineLinear) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal objects keep equal hashes.
        if (Double.compare(this.duration, inlineLinear.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaFiles, inlineLinear.mediaFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedCaptionFiles, inlineLinear.closedCaptionFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingEvents, inlineLinear.trackingEvents)) {
            return false;
        }
        // skipoffset is a boxed Double compared through areEqual, so null and 0.0 are different
        // values.
        if (!Intrinsics.areEqual(this.skipoffset, inlineLinear.skipoffset)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoClicks, inlineLinear.videoClicks);
    }

    @Override
    public final String toString() {
        return "InlineLinear(duration=" + this.duration + ", mediaFiles=" + this.mediaFiles + ", closedCaptionFiles=" + this.closedCaptionFiles + ", trackingEvents=" + this.trackingEvents + ", skipoffset=" + this.skipoffset + ", videoClicks=" + this.videoClicks + ')';
    }
}
