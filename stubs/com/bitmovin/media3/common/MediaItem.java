// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

import android.net.Uri;
import java.util.Collections;
import java.util.List;

/** An item to play: x = mediaId, y = localConfiguration, X = liveConfiguration. */
public final class MediaItem {
    public static final MediaItem EMPTY = new Builder().a();
    public final String x, mediaId;
    public final LocalConfiguration y, localConfiguration;
    public final LiveConfiguration X, liveConfiguration;
    public final MediaMetadata Y, mediaMetadata;

    /**
     * This stub declares no equals or hashCode, so two items with the same fields are still
     * unequal; androidx.media3's MediaItem compares its fields.
     */
    MediaItem(Builder b) {
        x = mediaId = b.a == null ? "" : b.a;
        LocalConfiguration lc = b.b == null ? null : new LocalConfiguration(b.b, b.c, b.d, b.e, b.f, b.g, b.h);
        y = localConfiguration = lc;
        X = liveConfiguration = b.m == null ? LiveConfiguration.x : new LiveConfiguration(b.m);
        Y = mediaMetadata = b.i == null ? MediaMetadata.x : b.i;
    }

    public static MediaItem fromUri(String uri) { Builder b = new Builder(); b.b = Uri.parse(uri); return b.a(); }
    public static MediaItem fromUri(Uri uri) { Builder b = new Builder(); b.b = uri; return b.a(); }
    public Builder a() { Builder b = new Builder(); b.a = x; if (y != null) { b.b = y.uri; b.c = y.mimeType; b.d = y.streamKeys; b.e = y.customCacheKey; b.f = y.subtitleConfigurations; b.g = y.tag; b.h = y.imageDurationMs; } b.m = new LiveConfiguration.Builder(X); b.i = Y; return b; }
    public Builder buildUpon() { return a(); }

    public static final class Builder {
        public String a, c, e;
        public Uri b;
        public List<StreamKey> d = Collections.emptyList();
        public List<SubtitleConfiguration> f = Collections.emptyList();
        public Object g;
        public long h = C.TIME_UNSET;
        public MediaMetadata i;
        public LiveConfiguration.Builder m = new LiveConfiguration.Builder();
        public Builder() {}
        public Builder setMediaId(String v) { a = v; return this; }
        public Builder setUri(Uri v) { b = v; return this; }
        public Builder setUri(String v) { b = v == null ? null : Uri.parse(v); return this; }
        public Builder setMimeType(String v) { c = v; return this; }
        public Builder setStreamKeys(List<StreamKey> v) { d = v == null ? Collections.emptyList() : v; return this; }
        public Builder setCustomCacheKey(String v) { e = v; return this; }
        /**
         * The list is stored as passed, null included, while androidx.media3 copies it into an
         * immutable list and so fails on null.
         */
        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> v) { f = v; return this; }
        public Builder setTag(Object v) { g = v; return this; }
        public Builder setLiveConfiguration(LiveConfiguration v) { m = new LiveConfiguration.Builder(v); return this; }
        public Builder setMediaMetadata(MediaMetadata v) { i = v; return this; }
        public MediaItem a() { return new MediaItem(this); }
        public MediaItem build() { return a(); }
    }

    /** x = uri, y = mimeType, Z = streamKeys. */
    public static final class LocalConfiguration {
        public final Uri x, uri;
        public final String y, mimeType, customCacheKey, Y;
        public final List<StreamKey> Z, streamKeys;
        public final List<SubtitleConfiguration> subtitleConfigurations, c0;
        public final Object tag, d0;
        public final long imageDurationMs;
        LocalConfiguration(Uri uri, String mimeType, List<StreamKey> keys, String cacheKey, List<SubtitleConfiguration> subs, Object tag, long imageDurationMs) {
            this.x = this.uri = uri; this.y = this.mimeType = mimeType; this.Z = this.streamKeys = keys;
            this.customCacheKey = this.Y = cacheKey; this.subtitleConfigurations = this.c0 = subs; this.tag = this.d0 = tag;
            this.imageDurationMs = imageDurationMs;
        }
    }

    public static final class LiveConfiguration {
        public static final LiveConfiguration x = new Builder().a();
        public static final LiveConfiguration UNSET = x;
        public final long targetOffsetMs, minOffsetMs, maxOffsetMs, y, X, Y;
        public final float minPlaybackSpeed, maxPlaybackSpeed, Z, c0;
        public LiveConfiguration(Builder b) {
            targetOffsetMs = y = b.a; minOffsetMs = X = b.b; maxOffsetMs = Y = b.c; minPlaybackSpeed = Z = b.d; maxPlaybackSpeed = c0 = b.e;
        }
        public Builder a() { return new Builder(this); }
        public static final class Builder {
            public long a = C.TIME_UNSET, b = C.TIME_UNSET, c = C.TIME_UNSET;
            public float d = -Float.MAX_VALUE, e = -Float.MAX_VALUE;
            public Builder() {}
            public Builder(LiveConfiguration l) { if (l != null) { a = l.targetOffsetMs; b = l.minOffsetMs; c = l.maxOffsetMs; d = l.minPlaybackSpeed; e = l.maxPlaybackSpeed; } }
            public Builder setTargetOffsetMs(long v) { a = v; return this; }
            public Builder setMinOffsetMs(long v) { b = v; return this; }
            public Builder setMaxOffsetMs(long v) { c = v; return this; }
            public Builder setMinPlaybackSpeed(float v) { d = v; return this; }
            public Builder setMaxPlaybackSpeed(float v) { e = v; return this; }
            public LiveConfiguration a() { return new LiveConfiguration(this); }
            public LiveConfiguration build() { return a(); }
        }
    }

    /** A side-loaded subtitle: x = uri, y = mimeType, X = language, Y = selectionFlags, Z = roleFlags, c0 = label, d0 = id. */
    public static final class SubtitleConfiguration {
        public final Uri x, uri;
        public final String y, mimeType, X, language, c0, label, d0, id;
        public final int Y, selectionFlags, Z, roleFlags;
        public SubtitleConfiguration(Builder b) {
            x = uri = b.a; y = mimeType = b.b; X = language = b.c; Y = selectionFlags = b.d; Z = roleFlags = b.e; c0 = label = b.f; d0 = id = b.g;
        }
        public static final class Builder {
            public Uri a;
            public String b, c, f, g;
            public int d, e;
            public Builder(Uri uri) { a = uri; }
            public SubtitleConfiguration build() { return new SubtitleConfiguration(this); }
        }
    }
}
