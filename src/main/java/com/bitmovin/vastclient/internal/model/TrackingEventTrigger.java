/*
 * Pairs each of the 22 tracking events with the camelCase string of its event attribute. ENTRIES
 * lists all of them in declaration order, so code can find the constant for a given attribute
 * value.
 */
package com.bitmovin.vastclient.internal.model;

import java.util.Arrays;
import java.util.List;

/**
 * The tracking events of VAST, by their "event" attribute.
 */
public enum TrackingEventTrigger {
    Mute("mute"), Unmute("unmute"), Pause("pause"), Resume("resume"), Rewind("rewind"), Skip("skip"),
    Start("start"), FirstQuartile("firstQuartile"), Midpoint("midpoint"), ThirdQuartile("thirdQuartile"),
    Complete("complete"), AcceptInvitationLinear("acceptInvitationLinear"), TimeSpentViewing("timeSpentViewing"),
    OtherAdInteraction("otherAdInteraction"), Progress("progress"), CreativeView("creativeView"),
    CloseLinear("closeLinear"), PlayerExpand("playerExpand"), PlayerCollapse("playerCollapse"),
    Loaded("loaded"), Impression("impression"), NotUsed("notUsed");

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on ENTRIES throws
     * UnsupportedOperationException.
     */
    public static final List<TrackingEventTrigger> ENTRIES = Arrays.asList(values());

    public final String value;

    TrackingEventTrigger(String value) {
        this.value = value;
    }
}
