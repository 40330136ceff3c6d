/*
 * Parses a four-cue WebVTT thumbnail track with the parser the factory builds around the media3
 * WebVTT parser, and checks each resulting thumbnail. The cues cover a sprite tile, an absolute
 * whole image, a tile with upper-case keys holding one bad value and lacking another, and a blank
 * cue.
 */
package com.bitmovin.player.core.thumbnail4;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebVttThumbnailParserTest {
    /**
     * Each cue has distinct times, so every thumbnail can be matched to its cue; the second cue
     * ends at 10.5 s to show that fractional seconds are kept.
     */
    private static final String VTT = "WEBVTT\n\n"
            + "00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
            + "00:05.000 --> 00:10.500\nhttps://cdn.example/full.jpg\n\n"
            + "00:10.500 --> 00:15.000\nsprite.jpg#XYWH=160,0,abc\n\n"
            + "00:15.000 --> 00:20.000\n \n";

    @Test
    public void parsesSpriteTilesAndResolvesImagesAgainstTheTrack() {
        ThumbnailParser parser = (ThumbnailParser) new WebVttThumbnailParserFactory(WebvttParser::new).get();
        // The track URL serves as the base, so the relative sprite.jpg becomes a sibling of
        // thumbs.vtt.
        List<Thumbnail> list = parser.parse("https://cdn.example/vod/thumbs.vtt", VTT.getBytes(StandardCharsets.UTF_8));
        assertEquals(3, list.size());   // the blank cue gives no thumbnail
        Thumbnail first = list.get(0);
        assertEquals(0.0, first.start, 0.0);
        assertEquals(5.0, first.end, 0.0);
        assertEquals("https://cdn.example/vod/sprite.jpg", first.uri.toString());
        assertEquals(160, first.width);
        assertEquals(90, first.height);
        Thumbnail whole = list.get(1);
        assertEquals("https://cdn.example/full.jpg", whole.uri.toString());
        // A cue without an xywh fragment gives a whole-image thumbnail whose x is -1.
        assertEquals(-1, whole.x);
        assertEquals(10.5, whole.end, 0.0);
        Thumbnail partial = list.get(2);   // upper-case keys; a bad value and a missing one stay -1
        assertEquals(160, partial.x);
        assertEquals(-1, partial.width);
        assertEquals(-1, partial.height);
    }
}
