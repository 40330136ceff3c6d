package com.bitmovin.player.core.source2;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.sources.i0_2;

import java.util.ArrayList;
import java.util.List;

public final class j_2 implements q_2 {
    public final com.bitmovin.player.core.v.k_2 a;
    public final com.bitmovin.player.core.b0.a_2 b;

    public j_2(com.bitmovin.player.core.v.k_2 sourceErrorSink, com.bitmovin.player.core.b0.a_2 playerEngine) {
        this.a = sourceErrorSink;
        this.b = playerEngine;
    }

    @Override
    public final ArrayList a(List list, DataSource.Factory factory) {
        ArrayList arrayList = new ArrayList();
        for (SubtitleTrack subtitleTrack : (List<SubtitleTrack>) list) {
            com.bitmovin.player.core.b0.d subtitle = null;
            if (subtitleTrack.y == TrackType.Text) {
                String url = subtitleTrack.x;
                if (url != null && url.length() != 0) {
                    String mimeType = subtitleTrack.e0;
                    if (mimeType == null) {
                        // Without an explicit MIME type, derive one from the URL
                        mimeType = i0_2.a(url);
                    }
                    MediaItem.SubtitleConfiguration subtitleConfiguration = null;
                    if (mimeType != null) {
                        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url));
                        builder.g = subtitleTrack.Y;
                        builder.b = MimeTypes.p(mimeType);
                        builder.c = subtitleTrack.d0;
                        builder.f = subtitleTrack.X;
                        builder.d = subtitleTrack.Z ? 1 : 4;
                        builder.e = subtitleTrack.f0 ? 1048576 : 128;
                        subtitleConfiguration = new MediaItem.SubtitleConfiguration(builder);
                    }
                    com.bitmovin.player.core.v.k_2 sourceErrorSink = this.a;
                    if (subtitleConfiguration != null) {
                        // Sources are created with the data source factory passed in, not one
                        // chosen per track.
                        subtitle = new com.bitmovin.player.core.b0.d.a_2(factory).a(subtitleConfiguration);
                        Format format = subtitle.g0;
                        boolean supported = false;
                        com.bitmovin.player.core.b0.a_2 playerEngine = this.b;
                        int rendererCount = playerEngine.A();
                        int i = 0;
                        // Look for a text renderer that fully handles the subtitle format
                        while (true) {
                            // The first matching renderer is enough. With no renderers, every
                            // subtitle is rejected.
                            if (i >= rendererCount) {
                                break;
                            }
                            if (playerEngine.y(i) == 3 && playerEngine.e()[i].a(format) >= 4) {
                                supported = true;
                                break;
                            }
                            i++;
                        }
                        if (!supported) {
                            sourceErrorSink.c(SourceWarningCode.UnsupportedCodecOrFormat, url);
                            subtitle = null;
                        }
                    } else {
                        sourceErrorSink.c(SourceWarningCode.UnsupportedCodecOrFormat, url);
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
