// Stand-in for the Cast SDK's MediaInfo (not served): y = stream type (2 live), Z = stream duration (-1 unknown),
// c0 = the media tracks; the full constructor keeps content id/type, metadata, custom data and URL.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public int y;
    public long Z = -1L;
    public List<MediaTrack> c0;
    public String contentId;
    public String contentType;
    public nc.o_2 metadata;
    public String customData;
    public String contentUrl;

    public MediaInfo() {
    }

    /** The SDK's full constructor, as the queue loader calls it (the arguments it passes null or -1 are not kept). */
    public MediaInfo(String contentId, int streamType, String contentType, nc.o_2 metadata, long duration,
            List<MediaTrack> tracks, Object textTrackStyle, String customData, List<?> adBreaks, List<?> adBreakClips,
            String entity, Object vastAdsRequest, long startAbsoluteTime, String hlsSegmentFormat, String contentUrl,
            String hlsVideoSegmentFormat, Object writer) {
        this.contentId = contentId;
        this.y = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.Z = duration;
        this.c0 = tracks;
        this.customData = customData;
        this.contentUrl = contentUrl;
    }
}
