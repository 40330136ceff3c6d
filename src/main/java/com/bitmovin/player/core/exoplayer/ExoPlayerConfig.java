/*
 * Carries the player's decoding, audio-handling and workaround settings as seven final fields with
 * value semantics. equals compares every field, hashCode folds them in declaration order, and
 * toString prints each as name=value in that same order. The constructor fills a config once, and
 * nothing in the class assigns a field afterwards.
 */
package com.bitmovin.player.core.exoplayer;

import ag.c1;

import java.util.List;

public final class ExoPlayerConfig {

    /**
     * Whether the TTML region workaround should be applied.
     */
    public final boolean shouldApplyTtmlRegionWorkaround;

    /**
     * A list of devices that require surface workaround.
     */
    public final List<String> devicesThatRequireSurfaceWorkaround;

    /**
     * Whether software decoding should be prioritized over hardware decoding.
     */
    public final boolean preferSoftwareDecoding;

    /**
     * Whether the player should handle audio focus changes.
     */
    public final boolean shouldHandleAudioFocus;
    /**
     * Like the other flags, this one is stored as given and is included in equals, hashCode and
     * toString.
     */
    public final boolean shouldHandleWhenAudioBecomingNoisy;

    /**
     * Whether video decoder initialization fallback should be performed.
     */
    public final boolean enableVideoDecoderInitializationFallback;

    /**
     * Whether audio decoder initialization fallback should be performed.
     */
    public final boolean enableAudioDecoderInitializationFallback;

    public ExoPlayerConfig(boolean shouldApplyTtmlRegionWorkaround,
                           List<String> devicesThatRequireSurfaceWorkaround,
                           boolean preferSoftwareDecoding,
                           boolean shouldHandleAudioFocus,
                           boolean shouldHandleWhenAudioBecomingNoisy,
                           boolean enableVideoDecoderInitializationFallback,
                           boolean enableAudioDecoderInitializationFallback) {
        c1.u(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        // The list is kept as the same reference the caller passed, not a copy.
        this.devicesThatRequireSurfaceWorkaround = devicesThatRequireSurfaceWorkaround;
        this.preferSoftwareDecoding = preferSoftwareDecoding;
        this.shouldHandleAudioFocus = shouldHandleAudioFocus;
        this.shouldHandleWhenAudioBecomingNoisy = shouldHandleWhenAudioBecomingNoisy;
        this.enableVideoDecoderInitializationFallback = enableVideoDecoderInitializationFallback;
        this.enableAudioDecoderInitializationFallback = enableAudioDecoderInitializationFallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also turns a null argument into false.
        if (!(obj instanceof ExoPlayerConfig)) {
            return false;
        }
        ExoPlayerConfig exoPlayerConfig = (ExoPlayerConfig) obj;
        // The booleans are compared with ==, and the device list is the only field compared
        // through c1.k.
        if (this.shouldApplyTtmlRegionWorkaround == exoPlayerConfig.shouldApplyTtmlRegionWorkaround && c1.k(this.devicesThatRequireSurfaceWorkaround, exoPlayerConfig.devicesThatRequireSurfaceWorkaround) && this.preferSoftwareDecoding == exoPlayerConfig.preferSoftwareDecoding && this.shouldHandleAudioFocus == exoPlayerConfig.shouldHandleAudioFocus && this.shouldHandleWhenAudioBecomingNoisy == exoPlayerConfig.shouldHandleWhenAudioBecomingNoisy && this.enableVideoDecoderInitializationFallback == exoPlayerConfig.enableVideoDecoderInitializationFallback && this.enableAudioDecoderInitializationFallback == exoPlayerConfig.enableAudioDecoderInitializationFallback) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is seeded from the first flag times 31, so true gives 1231 * 31 = 38161; each
        // a_2 helper then takes the running value and the multiplier 31.
        int ttmlHash = Boolean.hashCode(this.shouldApplyTtmlRegionWorkaround) * 31;
        int devicesHash = androidx.emoji2.text.flatbuffer.a_2.j(this.devicesThatRequireSurfaceWorkaround, ttmlHash, 31);
        int softwareHash = androidx.emoji2.text.flatbuffer.a_2.k(this.preferSoftwareDecoding, devicesHash, 31);
        int audioFocusHash = androidx.emoji2.text.flatbuffer.a_2.k(this.shouldHandleAudioFocus, softwareHash, 31);
        int noisyHash = androidx.emoji2.text.flatbuffer.a_2.k(this.shouldHandleWhenAudioBecomingNoisy, audioFocusHash, 31);
        int videoFallbackHash = androidx.emoji2.text.flatbuffer.a_2.k(this.enableVideoDecoderInitializationFallback, noisyHash, 31);
        // The last flag is added without a further multiply, contributing 1231 for true or 1237
        // for false.
        return Boolean.hashCode(this.enableAudioDecoderInitializationFallback) + videoFallbackHash;
    }

    @Override
    public String toString() {
        // The output looks like ExoPlayerConfig(shouldApplyTtmlRegionWorkaround=true,
        // devicesThatRequireSurfaceWorkaround=[...], ...,
        // enableAudioDecoderInitializationFallback=false), with the list printed by its own
        // toString.
        StringBuilder sb2 = new StringBuilder("ExoPlayerConfig(shouldApplyTtmlRegionWorkaround=");
        sb2.append(this.shouldApplyTtmlRegionWorkaround);
        sb2.append(", devicesThatRequireSurfaceWorkaround=");
        sb2.append(this.devicesThatRequireSurfaceWorkaround);
        sb2.append(", preferSoftwareDecoding=");
        sb2.append(this.preferSoftwareDecoding);
        sb2.append(", shouldHandleAudioFocus=");
        sb2.append(this.shouldHandleAudioFocus);
        sb2.append(", shouldHandleWhenAudioBecomingNoisy=");
        sb2.append(this.shouldHandleWhenAudioBecomingNoisy);
        sb2.append(", enableVideoDecoderInitializationFallback=");
        sb2.append(this.enableVideoDecoderInitializationFallback);
        sb2.append(", enableAudioDecoderInitializationFallback=");
        sb2.append(this.enableAudioDecoderInitializationFallback);
        sb2.append(')');
        return sb2.toString();
    }
}
