// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;
import com.bitmovin.media3.common.FileTypes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** d = createExtractor, e = addFileTypeIfValidAndNotPresent, f = the default detection order, g = createExtractorByFileType. */
public class DefaultHlsExtractorFactory implements HlsExtractorFactory {
    public static final int[] f = {FileTypes.MP4, FileTypes.WEBVTT, FileTypes.TS, FileTypes.ADTS, FileTypes.AC3, FileTypes.AC4, FileTypes.MP3};

    public DefaultHlsExtractorFactory() {}
    public DefaultHlsExtractorFactory(int payloadReaderFactoryFlags, boolean exposeCea608WhenMissingDeclarations) {}

    /** Picks by the format's MIME type, then the URI, then the headers (no sniffing here); TS when none tells. */
    public BundledHlsMediaChunkExtractor d(Uri uri, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, DefaultExtractorInput input, PlayerId playerId) {
        int fileType = FileTypes.a(format.j0);
        if (fileType == FileTypes.UNKNOWN) fileType = FileTypes.c(uri);
        if (fileType == FileTypes.UNKNOWN) fileType = FileTypes.b(responseHeaders);
        if (fileType == FileTypes.UNKNOWN) fileType = FileTypes.TS;
        return new BundledHlsMediaChunkExtractor(g(fileType, format, muxedCaptionFormats, timestampAdjuster), format, timestampAdjuster);
    }

    public static void e(int fileType, List<Integer> fileTypes) {
        for (int known : f) {
            if (known == fileType) {
                if (!fileTypes.contains(fileType)) fileTypes.add(fileType);
                return;
            }
        }
    }

    protected Extractor g(int fileType, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster) {
        if (fileType == FileTypes.MP4) {
            return new FragmentedMp4Extractor(null, 0, timestampAdjuster, null, muxedCaptionFormats != null ? muxedCaptionFormats : Collections.<Format>emptyList(), null);
        }
        return new Extractor() {};
    }
}
