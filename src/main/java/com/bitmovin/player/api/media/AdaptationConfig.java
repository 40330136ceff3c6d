/*
 * Holds the quality-adaptation settings in a Java class shaped like a Kotlin data class: four
 * final fields set by the constructor, their getters, and equals, hashCode and toString built from
 * them. The no-argument constructor takes its defaults from the constants at the end of the class.
 * qualitySwitchIntervalSeconds is the one mutable field, and it is set only after construction.
 */
package com.bitmovin.player.api.media;

/** How the player adapts the quality. */
public final class AdaptationConfig {
    /**
     * This is a boxed Long, so it can be null; the no-argument constructor passes null.
     */
    public final Long initialBandwidthEstimateOverride;
    public final int maxSelectableVideoBitrate;
    public final boolean allowRebuffering;
    public final boolean preload;
    /** Minimum time between quality switches, in seconds; null = the track selection's own durations (read by core/selection). */
    public Double qualitySwitchIntervalSeconds;

    public AdaptationConfig(Long initialBandwidthEstimateOverride, int maxSelectableVideoBitrate, boolean allowRebuffering, boolean preload) {
        this.initialBandwidthEstimateOverride = initialBandwidthEstimateOverride;
        this.maxSelectableVideoBitrate = maxSelectableVideoBitrate;
        this.allowRebuffering = allowRebuffering;
        this.preload = preload;
    }

    public AdaptationConfig() {
        // The defaults are no override, a maximum bitrate of Integer.MAX_VALUE, rebuffering
        // allowed, and preload true.
        this(null, DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE, true, DEFAULT_PRELOAD);
    }

    public Long getInitialBandwidthEstimateOverride() {
        return initialBandwidthEstimateOverride;
    }

    public int getMaxSelectableVideoBitrate() {
        return maxSelectableVideoBitrate;
    }

    public boolean getAllowRebuffering() {
        return allowRebuffering;
    }

    public boolean getPreload() {
        return preload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdaptationConfig)) return false;
        AdaptationConfig o = (AdaptationConfig) other;
        // Objects.equals accepts a null override on either side. qualitySwitchIntervalSeconds is
        // not compared here and is not hashed below.
        return java.util.Objects.equals(initialBandwidthEstimateOverride, o.initialBandwidthEstimateOverride)
                && maxSelectableVideoBitrate == o.maxSelectableVideoBitrate
                && allowRebuffering == o.allowRebuffering
                && preload == o.preload;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the multiplier 31, in the same order that equals uses. Int
        // overflow wraps, as it does in Java: with all defaults the second step already gives
        // Integer.MAX_VALUE, and the next multiplication wraps.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(initialBandwidthEstimateOverride);
        h = h * 31 + maxSelectableVideoBitrate;
        h = h * 31 + Boolean.hashCode(allowRebuffering);
        h = h * 31 + Boolean.hashCode(preload);
        return h;
    }

    @Override
    public String toString() {
        return "AdaptationConfig(" + "initialBandwidthEstimateOverride=" + initialBandwidthEstimateOverride + ", " + "maxSelectableVideoBitrate=" + maxSelectableVideoBitrate + ", " + "allowRebuffering=" + allowRebuffering + ", " + "preload=" + preload + ")";
    }

    public static final int DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE = Integer.MAX_VALUE;
    public static final boolean DEFAULT_PRELOAD = true;
    /**
     * This is the only Companion instance; the private constructor below prevents any other from
     * being created.
     */
    public static final Companion Companion = new Companion();

    /** Holder of the defaults, as Kotlin callers name it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
