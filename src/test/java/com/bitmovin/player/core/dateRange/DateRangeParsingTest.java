/*
 * Runs the date-range metadata parser over small HLS media playlists built from tag strings and
 * checks either the parsed list or the exact failure message. The parser combines the player's HLS
 * attribute-list parser, which reads each EXT-X-DATERANGE line, with a duration calculator that
 * fills in durations across entries. A result is either a Success holding the list or a Failure
 * holding one message, and both are compared by equality.
 */
package com.bitmovin.player.core.dateRange;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.sources.AttributeParserFactory;
import com.bitmovin.player.core.sources.ParamsSource;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateRangeParsingTest {
    /** The player's HLS attribute-list parser, as its factory builds it. */
    private static final ParamsSource ATTRIBUTES = (ParamsSource) new AttributeParserFactory().get();

    private final DateRangeMetadataParser parser =
            new DateRangeMetadataParser(new HlsDateRangeParser(ATTRIBUTES), new DateRangeDurationCalculator());

    private static HlsMediaPlaylist playlist(boolean programDateTime, String... tags) {
        // The flag says whether the playlist has a program date time, which the parser requires
        // once any date range is present.
        return new HlsMediaPlaylist(Arrays.asList(tags), programDateTime);
    }

    @Test
    public void parsesPlaylistAndEndsEndOnNextAtNextOfSameClass() {
        ParseResult r = parser.parse(playlist(true, "#EXTM3U",
                "#EXT-X-DATERANGE:ID=\"a\",CLASS=\"ad\",START-DATE=\"2020-01-01T00:00:10Z\",END-ON-NEXT=YES,X-COM-K=\"v\"",
                "#EXT-X-DATERANGE:ID=\"b\",START-DATE=\"2020-01-01T00:00:12Z\",END-DATE=\"2020-01-01T00:00:27Z\",DURATION=5",
                "#EXT-X-DATERANGE:ID=\"c\",CLASS=\"ad\",START-DATE=\"2020-01-01T00:00:25Z\",END-ON-NEXT=YES"));
        List<DateRangeMetadata> list = ((ParseResult.Success) r).result;
        assertEquals(3, list.size());
        assertEquals(1577836810.0, list.get(0).startDate, 0.0);
        // Entry a starts at 10 s and the next "ad" entry c at 25 s, so END-ON-NEXT gives 25 − 10 =
        // 15; entry b lies between them but has no class, so it does not end a.
        assertEquals(15.0, list.get(0).duration, 0.0);          // up to "c", same class
        assertEquals("v", list.get(0).clientAttributes.get("X-COM-K"));
        // The end date gives 27 − 12 = 15 rather than the declared 5.
        assertEquals(15.0, list.get(1).duration, 0.0);          // END-DATE wins over DURATION
        assertEquals(null, list.get(2).duration);               // no later entry of its class
    }

    @Test
    public void rejectsTagsBreakingTheRules() {
        assertEquals(new ParseResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported."),
                parser.parse(playlist(false, "#EXT-X-DATERANGE:ID=\"a\",START-DATE=\"2020-01-01T00:00:10Z\"")));
        // A playlist with no date ranges succeeds with an empty list, even without a program date
        // time.
        assertEquals(new ParseResult.Success(Arrays.asList()), parser.parse(playlist(false, "#EXTINF:4,")));
        String[][] cases = {
                {"START-DATE=\"2020-01-01T00:00:10Z\"", "Missing required attribute \"ID\"."},
                {"ID=\"a\"", "Missing required attribute \"START-DATE\"."},
                {"ID=\"a\",START-DATE=\"yesterday\"", "Invalid \"START-DATE\": yesterday."},
                {"ID=\"a\",START-DATE=\"2020-01-01T00:00:10Z\",END-DATE=\"2020-01-01T00:00:05Z\"",
                        "\"END-DATE\" must be greater or equal to \"START-DATE\"."},
                {"ID=\"a\",START-DATE=\"2020-01-01T00:00:10Z\",END-ON-NEXT=YES", "\"END-ON-NEXT\" attribute without \"CLASS\" attribute."},
                {"ID=\"a\",START-DATE=\"2020-01-01T00:00:10Z\",DURATION=-1", "\"DURATION\" must not be negative."},
        };
        for (String[] c : cases) {
            // Each case is a one-tag playlist that has a program date time, so the rule named in
            // the message is the only one that can fail.
            assertEquals(new ParseResult.Failure(c[1]), parser.parse(playlist(true, "#EXT-X-DATERANGE:" + c[0])));
        }
    }
}
