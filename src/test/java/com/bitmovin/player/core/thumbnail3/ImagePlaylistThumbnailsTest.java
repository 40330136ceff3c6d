/*
 * Feeds HLS image media playlists to the thumbnail playlist parser and checks the thumbnails or
 * the refusal warning it returns. A helper builds real dependencies through the factory (asset
 * loader, error sink, attribute parser). It takes the base URI of the playlist's location and a
 * 320x180 resolution, and parses the text as UTF-8 bytes. One test traces a tiled segment, a gap
 * and a whole-image segment; the other traces an EVENT playlist and text without the #EXTM3U
 * header.
 */
package com.bitmovin.player.core.thumbnail3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.errors.DefaultSourceErrorSink;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.sources.AttributeParser;
import com.bitmovin.player.core.sources.Resolution;
import com.bitmovin.player.core.thumbnail.AssetLoaderImpl;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** HLS image media playlists (EXT-X-TILES) read into thumbnails: tiles row by row, whole images, gaps, refusals. */
@RunWith(RobolectricTestRunner.class)
public class ImagePlaylistThumbnailsTest {
    private static ThumbnailsResult parse(String playlist) {
        ScopeProviderImpl scopes = new ScopeProviderImpl();
        ThumbnailDependencies dependencies = (ThumbnailDependencies) new ThumbnailDependenciesFactory(eo.d.a(scopes),
                eo.d.a(new AssetLoaderImpl(RuntimeEnvironment.getApplication().getAssets(), scopes)),
                eo.d.a(new DefaultSourceErrorSink(RuntimeEnvironment.getApplication(), new MainEventEmitter(new Handler(Looper.getMainLooper())))),
                eo.d.a(new AttributeParser())).get();
        // Relative segment URIs such as sprite-0.jpg resolve against the directory of index.m3u8;
        // absolute ones are kept as they are.
        return new ThumbnailPlaylistParser(ThumbnailUriUtils.getBaseUri(Uri.parse("https://cdn.example/vod/images/index.m3u8")), dependencies,
                new Resolution(320, 180), playlist.getBytes(StandardCharsets.UTF_8)).parse();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tilesAreCutRowByRowUntilTheSegmentIsCoveredAndGapsAreSkipped() {
        // Worked case: the first segment lasts 15 s with 5 s tiles of 160x90 in a 2x2 grid. Three
        // tiles are cut, at 0, 5 and 10 s, at (0,0), (160,0) and then (0,90) on the next row; the
        // fourth tile is not needed. The 10 s gap segment yields no thumbnail but still advances
        // time, so the whole image starts at 15 + 10 = 25 s.
        ThumbnailsResult result = parse("#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:15.0,\n#EXT-X-TILES:RESOLUTION=160x90,LAYOUT=2x2,DURATION=5.0\nsprite-0.jpg\n"
                + "#EXT-X-GAP\n#EXTINF:10.0,\ngap.jpg\n"
                + "#EXTINF:4.0,\nhttps://img.example/whole.jpg\n#EXT-X-ENDLIST\n");
        List<Thumbnail> list = ((ThumbnailsResult.Success) result).thumbnails;
        assertEquals(4, list.size());
        assertEquals(160, list.get(1).x);
        assertEquals(0, list.get(2).x);
        assertEquals(90, list.get(2).y);
        assertEquals(10.0, list.get(2).start, 0.0);
        assertEquals("https://cdn.example/vod/images/sprite-0.jpg", list.get(0).uri.toString());
        Thumbnail whole = list.get(3);
        assertEquals(25.0, whole.start, 0.0);
        // Without EXT-X-TILES the segment is one whole-image thumbnail, and its expected width
        // equals the 320 of the resolution passed to the parser.
        assertEquals(320, whole.width);
        assertEquals("https://img.example/whole.jpg", whole.uri.toString());
    }

    @Test
    public void aLivePlaylistOrOneWithoutHeaderIsRefused() {
        // An EVENT playlist type is refused with UnsupportedCodecOrFormat, and text that does not
        // start with the header is refused with a message that mentions the header.
        assertEquals(SourceWarningCode.UnsupportedCodecOrFormat,
                ((ThumbnailsResult.Failure) parse("#EXTM3U\n#EXT-X-PLAYLIST-TYPE:EVENT\n")).warning.code);
        assertTrue(((ThumbnailsResult.Failure) parse("sprite.jpg\n")).warning.message.contains("header"));
    }
}
