/*
 * Holds one source's settings as immutable public fields beside matching getters, with value
 * equality over those fields. Callers build it through the full constructor, through one of the
 * two short constructors that fill in defaults, or through fromUrl, which picks the stream format
 * from the URL path. OfflineSourceConfig extends it and passes its own defaults up through the
 * full constructor. idPrefix is the one mutable field and stays outside equals, hashCode and
 * toString.
 */
package com.bitmovin.player.api.source;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;
import java.util.List;
import java.util.Map;

/** The configuration of one source: URL, format, metadata, tracks, DRM and options. */
public class SourceConfig {
    /**
     * Kept exactly as passed, since the shown constructors do not check it for null or format.
     */
    public final String url;
    /**
     * Chosen either by the caller or by fromUrl from the URL path's ending.
     */
    public final SourceType type;
    public final String title;
    public final String description;
    public final String posterSource;
    public final boolean isPosterPersistent;
    /**
     * Both short constructors set an empty list here. The full constructor stores whatever list
     * reference it gets, so later changes to that list show through this field.
     */
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailTrack thumbnailTrack;
    public final DrmConfig drmConfig;
    public final LabelingConfig labelingConfig;
    public final VrConfig vrConfig;
    public final Map<String, String> metadata;
    public final List<String> videoCodecPriority;
    public final SourceOptions options;
    public final List<String> audioCodecPriority;
    /**
     * Both short constructors leave this null, while OfflineSourceConfig passes a new
     * SourceLiveConfig instead.
     */
    public final SourceLiveConfig liveConfig;
    /** The prefix of the ids of the sources built from this config (SourceFactory: prefix-uuid). */
    public String idPrefix = "source";

    /**
     * Assigns every argument unchanged, with no defaults, null checks or copies, so a nullable
     * field is null only where a caller passes null.
     */
    public SourceConfig(String url, SourceType type, String title, String description, String posterSource, boolean isPosterPersistent, List<SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drmConfig, LabelingConfig labelingConfig, VrConfig vrConfig, Map<String, String> metadata, List<String> videoCodecPriority, SourceOptions options, List<String> audioCodecPriority, SourceLiveConfig liveConfig) {
        this.url = url;
        this.type = type;
        this.title = title;
        this.description = description;
        this.posterSource = posterSource;
        this.isPosterPersistent = isPosterPersistent;
        this.subtitleTracks = subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drmConfig = drmConfig;
        this.labelingConfig = labelingConfig;
        this.vrConfig = vrConfig;
        this.metadata = metadata;
        this.videoCodecPriority = videoCodecPriority;
        this.options = options;
        this.audioCodecPriority = audioCodecPriority;
        this.liveConfig = liveConfig;
    }

    /**
     * Defaults a bare source: title, description, poster, thumbnail, DRM, metadata and liveConfig
     * are null, the poster is not persistent, the subtitle and codec-priority lists are empty, and
     * LabelingConfig, VrConfig and SourceOptions are new default objects.
     */
    public SourceConfig(String url, SourceType type) {
        this(url, type, null, null, null, false, java.util.Collections.emptyList(), null, null, new LabelingConfig(), new VrConfig(), null, java.util.Collections.emptyList(), new SourceOptions(), java.util.Collections.emptyList(), null);
    }

    /**
     * Uses the same defaults as the two-argument constructor, except drmConfig, which is stored as
     * given, null included.
     */
    public SourceConfig(String url, SourceType type, DrmConfig drmConfig) {
        this(url, type, null, null, null, false, java.util.Collections.emptyList(), null, drmConfig, new LabelingConfig(), new VrConfig(), null, java.util.Collections.emptyList(), new SourceOptions(), java.util.Collections.emptyList(), null);
    }

    /**
     * These getters return the field references themselves, so a list or map read here is the same
     * one the config holds.
     */
    public String getUrl() {
        return url;
    }

    public SourceType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPosterSource() {
        return posterSource;
    }

    public boolean isPosterPersistent() {
        return isPosterPersistent;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return subtitleTracks;
    }

    public ThumbnailTrack getThumbnailTrack() {
        return thumbnailTrack;
    }

    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    public LabelingConfig getLabelingConfig() {
        return labelingConfig;
    }

    public VrConfig getVrConfig() {
        return vrConfig;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public List<String> getVideoCodecPriority() {
        return videoCodecPriority;
    }

    public SourceOptions getOptions() {
        return options;
    }

    public List<String> getAudioCodecPriority() {
        return audioCodecPriority;
    }

    public SourceLiveConfig getLiveConfig() {
        return liveConfig;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared with Objects.equals, so two nulls match and lists and maps match by
        // content. The default LabelingConfig, VrConfig and SourceOptions match whenever their own
        // equals says so.
        if (this == other) return true;
        // instanceof accepts subclasses, so an OfflineSourceConfig and a SourceConfig with the
        // same sixteen fields compare equal here. Neither idPrefix nor the subclass fields are
        // compared.
        if (!(other instanceof SourceConfig)) return false;
        SourceConfig o = (SourceConfig) other;
        return java.util.Objects.equals(url, o.url)
                && java.util.Objects.equals(type, o.type)
                && java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(description, o.description)
                && java.util.Objects.equals(posterSource, o.posterSource)
                && isPosterPersistent == o.isPosterPersistent
                && java.util.Objects.equals(subtitleTracks, o.subtitleTracks)
                && java.util.Objects.equals(thumbnailTrack, o.thumbnailTrack)
                && java.util.Objects.equals(drmConfig, o.drmConfig)
                && java.util.Objects.equals(labelingConfig, o.labelingConfig)
                && java.util.Objects.equals(vrConfig, o.vrConfig)
                && java.util.Objects.equals(metadata, o.metadata)
                && java.util.Objects.equals(videoCodecPriority, o.videoCodecPriority)
                && java.util.Objects.equals(options, o.options)
                && java.util.Objects.equals(audioCodecPriority, o.audioCodecPriority)
                && java.util.Objects.equals(liveConfig, o.liveConfig);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in the same sixteen fields that equals uses, each step taking h*31
        // plus the field's hash, so equal configs hash alike. Int overflow wraps without error,
        // null fields add 0, and isPosterPersistent adds 1231 for true or 1237 for false.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(url);
        h = h * 31 + java.util.Objects.hashCode(type);
        h = h * 31 + java.util.Objects.hashCode(title);
        h = h * 31 + java.util.Objects.hashCode(description);
        h = h * 31 + java.util.Objects.hashCode(posterSource);
        h = h * 31 + Boolean.hashCode(isPosterPersistent);
        h = h * 31 + java.util.Objects.hashCode(subtitleTracks);
        h = h * 31 + java.util.Objects.hashCode(thumbnailTrack);
        h = h * 31 + java.util.Objects.hashCode(drmConfig);
        h = h * 31 + java.util.Objects.hashCode(labelingConfig);
        h = h * 31 + java.util.Objects.hashCode(vrConfig);
        h = h * 31 + java.util.Objects.hashCode(metadata);
        h = h * 31 + java.util.Objects.hashCode(videoCodecPriority);
        h = h * 31 + java.util.Objects.hashCode(options);
        h = h * 31 + java.util.Objects.hashCode(audioCodecPriority);
        h = h * 31 + java.util.Objects.hashCode(liveConfig);
        return h;
    }

    @Override
    public String toString() {
        // Lists every compared field in declaration order, leaving out idPrefix and any subclass
        // fields.
        return "SourceConfig(" + "url=" + url + ", " + "type=" + type + ", " + "title=" + title + ", " + "description=" + description + ", " + "posterSource=" + posterSource + ", " + "isPosterPersistent=" + isPosterPersistent + ", " + "subtitleTracks=" + subtitleTracks + ", " + "thumbnailTrack=" + thumbnailTrack + ", " + "drmConfig=" + drmConfig + ", " + "labelingConfig=" + labelingConfig + ", " + "vrConfig=" + vrConfig + ", " + "metadata=" + metadata + ", " + "videoCodecPriority=" + videoCodecPriority + ", " + "options=" + options + ", " + "audioCodecPriority=" + audioCodecPriority + ", " + "liveConfig=" + liveConfig + ")";
    }

    /** A config for the URL, its type taken from the file extension (.mpd DASH, .m3u8 HLS, .ism Smooth, else progressive). */
    public static SourceConfig fromUrl(String url) {
        // getPath drops the scheme, host, query and fragment, so a URL whose path is /v/Clip.MPD
        // followed by ?x=1 is judged only by /v/Clip.MPD.
        String path = android.net.Uri.parse(url).getPath();
        // When getPath returns null, the empty string is used and falls through to Progressive.
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        String lower = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
        // Tested in order on the lower-cased path. For example, /v/Clip.MPD becomes /v/clip.mpd
        // and gives Dash, and /live/index.m3u8 gives Hls. A path ending in .ism or in /manifest,
        // such as /s.ism/Manifest, gives Smooth. Anything else, .mp4 included, gives Progressive.
        SourceType type = lower.endsWith(".mpd") ? SourceType.Dash
                : lower.endsWith(".m3u8") ? SourceType.Hls
                : lower.endsWith(".ism") || lower.endsWith("/manifest") ? SourceType.Smooth
                : SourceType.Progressive;
        // Uses the two-argument constructor, so every other field gets its defaults.
        return new SourceConfig(url, type);
    }
}
