package com.bitmovin.player.core.filter;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.source.SourceType;

/** Gives a track format its label (its callers: CaptionLabelProvider, ManifestSubtitleTranslator). */
public interface FormatIdResolver {
    String getTrackId(SourceType sourceType, Format format);
}
