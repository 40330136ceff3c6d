/*
 * Decodes WebVTT bytes into thumbnails: media3's WebvttParser delivers every timed cue group into
 * a list, CueThumbnails turns each into a Thumbnail, and groups whose first cue text is blank are
 * dropped. A SubtitleDecoderException surfaces as an IOException.
 */
package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;


public final class WebVttThumbnailParser implements ThumbnailParser {
    public final WebvttParser webVttDecoder;

    public WebVttThumbnailParser(WebvttParser webVttDecoder) {
        this.webVttDecoder = webVttDecoder;
    }

    @Override
    public final ArrayList parse(String uri, byte[] byteArray) {
        try {
            ArrayList cues = new ArrayList();
            // allCues makes the parser emit every cue group, whatever its time.
            this.webVttDecoder.parse(byteArray, SubtitleParser.OutputOptions.allCues(), cues::add);
            ArrayList list = new ArrayList<>();
            ListIterator iterator = cues.listIterator(0);
            while (iterator.hasNext()) {
                CuesWithTiming timing = (CuesWithTiming) iterator.next();
                // The track uri is passed along so relative image paths can be resolved.
                Thumbnail thumbnail = CueThumbnails.createThumbnail(timing, uri);
                if (thumbnail != null) {
                    list.add(thumbnail);
                }
            }
            return list;
        } catch (Exception e) {
            if (e instanceof SubtitleDecoderException) {
                // rethrow throws the IOException itself and never returns; the throw only
                // satisfies the compiler.
                throw rethrow(new IOException(e));
            }
            throw e;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave the method without being
        // declared.
        throw (T) thrown;
    }
}
