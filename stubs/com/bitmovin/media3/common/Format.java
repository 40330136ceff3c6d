// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import java.util.Collections;
import java.util.List;

/** A media format. The fork's short field names stand beside the long ones and hold the same values. */
public final class Format {
    public static final int NO_VALUE = -1;
    public static final int H0 = -1;
    public final String id, x, label, y, language, Y, codecs, g0, containerMimeType, i0, sampleMimeType, j0;
    public final List<Label> X;
    public final int selectionFlags, Z, roleFlags, c0, averageBitrate, d0, peakBitrate, e0, bitrate, f0;
    public final int width, o0, height, p0, channelCount, w0, sampleRate, x0, accessibilityChannel, B0, k0;
    public final float frameRate, q0;
    public final Metadata h0;
    public final List<byte[]> l0;
    public final DrmInitData m0;
    /** n0 = subsampleOffsetUs (Long.MAX_VALUE: sample times are relative). */
    public final long subsampleOffsetUs, n0;

    /** getPixelCount: width x height, or -1 when either is unknown. */
    public int b() { return width == NO_VALUE || height == NO_VALUE ? NO_VALUE : width * height; }
    /**
     * Stores the language exactly as given; media3 normalises the language code when it builds a
     * Format.
     */
    public Format(Builder b) {
        id = x = b.a; label = y = b.b; X = b.c; language = Y = b.d;
        selectionFlags = Z = b.e; roleFlags = c0 = b.f; averageBitrate = d0 = b.g; peakBitrate = e0 = b.h;
        bitrate = f0 = (b.h != NO_VALUE ? b.h : b.g);
        codecs = g0 = b.i; h0 = b.j; containerMimeType = i0 = b.k; sampleMimeType = j0 = b.l; k0 = b.m;
        l0 = b.n == null ? Collections.emptyList() : b.n; m0 = b.o;
        width = o0 = b.p; height = p0 = b.q; frameRate = q0 = b.r; channelCount = w0 = b.s; sampleRate = x0 = b.t;
        accessibilityChannel = B0 = b.u;
        subsampleOffsetUs = n0 = b.subsampleOffsetUs;
    }

    public Builder a() { return new Builder(this); }

    /** Copies what the other (manifest) format knows into this (loaded) one: drm data and ids. */
    public Format e(Format manifestFormat) {
        // Copies less than media3's copyWithManifestFormatInfo. Bitrates, codecs, frame rate,
        // selection and role flags and metadata are never taken from the manifest format. Language
        // comes from the manifest only when this format has none, while media3 prefers the
        // manifest's language for audio and text. DRM data comes from the manifest only when this
        // format has none, while media3 merges both formats' DRM data.
        if (this == manifestFormat) return this;
        Builder b = a();
        b.a = manifestFormat.id;
        if (manifestFormat.label != null) b.b = manifestFormat.label;
        if (b.d == null) b.d = manifestFormat.language;
        if (b.o == null) b.o = manifestFormat.m0;
        return b.a();
    }

    /**
     * Leaves out the colour info that media3 prints inside the video bracket.
     */
    @Override public String toString() {
        return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", " + bitrate + ", " + language + ", [" + width + ", " + height + ", " + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }

    public static final class Builder {
        public String a, b, d, i, k, l;
        public List<Label> c = Collections.emptyList();
        public int e, f, g = NO_VALUE, h = NO_VALUE, m = NO_VALUE, p = NO_VALUE, q = NO_VALUE, s = NO_VALUE, t = NO_VALUE, u = NO_VALUE;
        public float r = NO_VALUE;
        public Metadata j;
        public List<byte[]> n;
        public DrmInitData o;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public Builder() {}
        Builder(Format f0_) {
            a = f0_.id; b = f0_.label; c = f0_.X; d = f0_.language; e = f0_.selectionFlags; f = f0_.roleFlags;
            g = f0_.averageBitrate; h = f0_.peakBitrate; i = f0_.codecs; j = f0_.h0; k = f0_.containerMimeType;
            l = f0_.sampleMimeType; m = f0_.k0; n = f0_.l0; o = f0_.m0; p = f0_.width; q = f0_.height; r = f0_.frameRate;
            s = f0_.channelCount; t = f0_.sampleRate; u = f0_.accessibilityChannel; subsampleOffsetUs = f0_.subsampleOffsetUs;
        }
        public Builder setId(String v) { a = v; return this; }
        public Builder setId(int v) { a = Integer.toString(v); return this; }
        public Builder setLabel(String v) { b = v; return this; }
        public Builder setLanguage(String v) { d = v; return this; }
        public Builder setSelectionFlags(int v) { e = v; return this; }
        public Builder setRoleFlags(int v) { f = v; return this; }
        public Builder setAverageBitrate(int v) { g = v; return this; }
        public Builder setPeakBitrate(int v) { h = v; return this; }
        public Builder setCodecs(String v) { i = v; return this; }
        public Builder setMetadata(Metadata v) { j = v; return this; }
        public Builder setContainerMimeType(String v) { k = v; return this; }
        public Builder setSampleMimeType(String v) { l = v; return this; }
        public Builder setInitializationData(List<byte[]> v) { n = v; return this; }
        public Builder setDrmInitData(DrmInitData v) { o = v; return this; }
        public Builder setWidth(int v) { p = v; return this; }
        public Builder setHeight(int v) { q = v; return this; }
        public Builder setFrameRate(float v) { r = v; return this; }
        public Builder setChannelCount(int v) { s = v; return this; }
        public Builder setSampleRate(int v) { t = v; return this; }
        public Builder setAccessibilityChannel(int v) { u = v; return this; }
        public Format build() { return new Format(this); }
        public Format a() { return new Format(this); }
    }
}
