// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.audio;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(new int[]{2}, 8);
    public final int[] supportedEncodings;
    public final int maxChannelCount;
    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) { this.supportedEncodings = supportedEncodings; this.maxChannelCount = maxChannelCount; }
    @Override public boolean equals(Object o) { return o instanceof AudioCapabilities && java.util.Arrays.equals(supportedEncodings, ((AudioCapabilities) o).supportedEncodings) && maxChannelCount == ((AudioCapabilities) o).maxChannelCount; }
    @Override public int hashCode() { return java.util.Arrays.hashCode(supportedEncodings) * 31 + maxChannelCount; }
}
