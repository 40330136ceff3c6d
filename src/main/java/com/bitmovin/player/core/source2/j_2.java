/*
 * Turns a list of subtitle tracks into subtitle media sources that load through the given data
 * source factory, keeping the input order. Tracks that are not of text type, or whose URL is null
 * or empty, are skipped without any warning. A track whose MIME type cannot be resolved, or whose
 * format no text renderer of the engine fully supports, triggers an UnsupportedCodecOrFormat
 * warning carrying its URL and is left out.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.SubtitleMediaSource;
import com.bitmovin.player.core.sources.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class j_2 implements SourceListCreator {
    public final SourceErrorSink a;
    public final PlayerEngine b;

    public j_2(SourceErrorSink sourceErrorSink, PlayerEngine playerEngine) {
        this.a = sourceErrorSink;
        this.b = playerEngine;
    }

    @Override
    public final ArrayList createSourceList(List list, DataSource.Factory factory) {
        ArrayList arrayList = new ArrayList();
        // The list is cast unchecked, so every element must be a SubtitleTrack.
        for (SubtitleTrack subtitleTrack : (List<SubtitleTrack>) list) {
            SubtitleMediaSource subtitle = null;
            if (subtitleTrack.type == TrackType.Text) {
                String url = subtitleTrack.url;
                if (url != null && url.length() != 0) {
                    String mimeType = subtitleTrack.mimeType;
                    if (mimeType == null) {
                        // Without an explicit MIME type, derive one from the URL
                        mimeType = TimeFormatter.subtitleMimeType(url);
                    }
                    MediaItem.SubtitleConfiguration subtitleConfiguration = null;
                    if (mimeType != null) {
                        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url));
                        builder.g = subtitleTrack.id;
                        builder.b = MimeTypes.p(mimeType);
                        builder.c = subtitleTrack.language;
                        builder.f = subtitleTrack.label;
                        // These two flags depend only on the track's default and forced settings,
                        // each choosing between two fixed values.
                        builder.d = subtitleTrack.isDefault ? 1 : 4;
                        builder.e = subtitleTrack.isForced ? 1048576 : 128;
                        subtitleConfiguration = new MediaItem.SubtitleConfiguration(builder);
                    }
                    SourceErrorSink sourceErrorSink = this.a;
                    if (subtitleConfiguration != null) {
                        // The source is built before the support check, so a source for an
                        // unsupported format is created and then dropped.
                        subtitle = new SubtitleMediaSource.Factory(factory).createSubtitleSource(subtitleConfiguration);
                        // The scan below checks this format from the created source, not the MIME
                        // string.
                        Format format = subtitle.g0;
                        boolean supported = false;
                        PlayerEngine playerEngine = this.b;
                        int rendererCount = playerEngine.getRendererCapabilities().length;
                        int i = 0;
                        // Look for a text renderer that fully handles the subtitle format
                        while (true) {
                            if (i >= rendererCount) {
                                break;
                            }
                            // The first matching renderer ends the scan. For example, with
                            // renderers of types 2, 1 and 3 where the last reports 4 for this
                            // format, the scan stops at index 2 and the source is kept.
                            if (playerEngine.getRendererType(i) == 3 && playerEngine.getRendererCapabilities()[i].a(format) >= 4) {
                                supported = true;
                                break;
                            }
                            i++;
                        }
                        // A source dropped here is never added to the list, because only non-null
                        // entries are added.
                        if (!supported) {
                            sourceErrorSink.emitSourceWarning(SourceWarningCode.UnsupportedCodecOrFormat, url);
                            subtitle = null;
                        }
                    } else {
                        // Reached when no MIME type was given and none could be derived from the
                        // URL.
                        sourceErrorSink.emitSourceWarning(SourceWarningCode.UnsupportedCodecOrFormat, url);
                    }
                }
            }
            if (subtitle != null) {
                arrayList.add(subtitle);
            }
        }
        return arrayList;
    }
}
