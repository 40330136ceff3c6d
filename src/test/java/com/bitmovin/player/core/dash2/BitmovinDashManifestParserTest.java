/*
 * Runs the player's DASH manifest parser over manifest text loaded from a temporary file and
 * checks how the result maps onto player representation and DRM types. mpd() builds one period
 * with a protected video set of two representations and a forced subtitle set. load() writes that
 * text to disk, runs a parsing loadable over it and collects the parser's warnings in a list. The
 * first test checks durations, representation classes, role flags, the index range and DRM scheme
 * data; the second feeds in an unreadable pssh and a different key id.
 */
package com.bitmovin.player.core.dash2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.media3.extractor.mp4.PsshAtomUtil;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmovinDashManifestParserTest {
    /**
     * Thirty-two hex digits with no dashes; insertUuidDashes restores the 8-4-4-4-12 grouping so
     * that UUID.fromString accepts it.
     */
    private static final String KID = "10000000100010001000100000000001";

    /**
     * Only the base64 pssh is a parameter; KID is spliced into default_KID as text, so a test can
     * swap it with a string replace.
     */
    private static String mpd(String widevinePssh) {
        return "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\" mediaPresentationDuration=\"PT1M30S\" minBufferTime=\"PT2S\">\n"
                + " <Period id=\"p0\">\n"
                + "  <AdaptationSet id=\"1\" mimeType=\"video/mp4\" contentType=\"video\">\n"
                + "   <ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\" cenc:default_KID=\"" + KID + "\"/>\n"
                + "   <ContentProtection schemeIdUri=\"urn:uuid:EDEF8BA9-79D6-4ACE-A3C8-27DCD51D21ED\"><ms:laurl licenseUrl=\"http://127.0.0.1/wv\"/><cenc:pssh>" + widevinePssh + "</cenc:pssh></ContentProtection>\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" availabilityTimeOffset=\"1.5\" media=\"v_$RepresentationID$_$Number$.m4s\" initialization=\"v_$RepresentationID$_init.mp4\"/>\n"
                + "   <Representation id=\"v1\" bandwidth=\"800000\" width=\"640\" height=\"360\" codecs=\"avc1.4d401e\"/>\n"
                + "   <Representation id=\"v2\" bandwidth=\"2400000\" width=\"1280\" height=\"720\" codecs=\"avc1.4d401f\"/>\n"
                + "  </AdaptationSet>\n"
                + "  <AdaptationSet id=\"2\" mimeType=\"text/vtt\" lang=\"de\">\n"
                + "   <Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"forced-subtitle\"/>\n"
                + "   <Representation id=\"t1\" bandwidth=\"256\"><BaseURL>subs_de.vtt</BaseURL><SegmentBase indexRange=\"0-99\"/></Representation>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n";
    }

    private static DashManifest load(String text, List<String> warnings) throws Exception {
        File file = File.createTempFile("manifest", ".mpd");
        // Deleted when the JVM exits; each call creates a new file, so tests never share one.
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        ParsingLoadable<DashManifest> loadable = new ParsingLoadable<>(4, new FileDataSource(), new DataSpec(Uri.fromFile(file)),
                new BitmovinDashManifestParser(warnings::add));
        // Reads and parses the file synchronously on the test thread, so the parsed manifest is
        // ready when load() returns.
        loadable.load();
        return loadable.f;
    }

    @Test
    public void parsesManifestIntoPlayerSegmentTypesWithDrmData() throws Exception {
        byte[] widevine = PsshAtomUtil.a(C.d, null, new byte[] {1, 2, 3});
        List<String> warnings = new ArrayList<>();
        // The pssh is embedded as base64 without line wrapping, so no newlines end up inside the
        // element.
        DashManifest manifest = load(mpd(Base64.encodeToString(widevine, Base64.NO_WRAP)), warnings);
        assertTrue(warnings.isEmpty());
        // PT1M30S is 90 seconds, matched here as 90_000.
        assertEquals(90_000, manifest.b);
        AdaptationSet video = manifest.b(0).c.get(0);
        assertEquals(C.TRACK_TYPE_VIDEO, video.b);
        assertEquals(2, video.c.size());
        Representation v2 = video.c.get(1);
        assertTrue(v2 instanceof DashMultiSegmentRepresentation);
        // availabilityTimeOffset="1.5" seconds becomes 1.5 × 1,000,000 = 1,500,000 microseconds.
        assertEquals(1_500_000, ((DurationProvider) v2.d).getDurationUs());   // the template's availability offset
        Format format = v2.b;
        // v2 is the second representation, declared as 1280x720.
        assertEquals(720, format.height);
        DrmInitData drm = format.m0;
        assertEquals("cenc", drm.y);
        // the key id becomes a common-scheme pssh box listing it, dashes restored
        assertEquals(C.b, drm.x[0].x);
        assertEquals(UUID.fromString(BitmovinDashManifestParser.insertUuidDashes(KID)), PsshAtomUtil.b(drm.x[0].Y).d[0]);
        assertEquals(C.d, drm.x[1].x);
        assertEquals("http://127.0.0.1/wv", drm.x[1].y);
        // The pssh bytes come back byte for byte as they were given in base64.
        assertArrayEquals(widevine, drm.x[1].Y);

        AdaptationSet text = manifest.b(0).c.get(1);
        Representation subtitles = text.c.get(0);
        assertTrue(subtitles instanceof DashSingleSegmentRepresentation);
        assertEquals(1048576, subtitles.b.roleFlags);    // forced-subtitle
        // The range 0-99 is inclusive at both ends: 99 − 0 + 1 = 100.
        assertEquals(100, ((DashSingleSegmentBase) subtitles.d).e);
        // The BaseURL is resolved against the manifest file's location, so only its ending is
        // stable.
        assertTrue(subtitles.c.get(0).a.endsWith("/subs_de.vtt"));
    }

    @Test
    public void skipsMalformedPsshAndKeepsUnprotectedKeyIdOut() throws Exception {
        String text = mpd(Base64.encodeToString(new byte[] {9, 9, 9}, Base64.NO_WRAP))
                .replace(KID, "00000000-0000-0000-0000-000000000000");
        List<String> warnings = new ArrayList<>();
        DashManifest manifest = load(text, warnings);
        // Exactly one warning is expected for the whole manifest.
        assertEquals(1, warnings.size());
        DrmInitData drm = manifest.b(0).c.get(0).c.get(0).b.m0;
        assertNull(drm);     // all-zero key id gives no box, the malformed pssh is dropped with its scheme
        // A short input that already contains a dash comes back unchanged.
        assertEquals("a-b", BitmovinDashManifestParser.insertUuidDashes("a-b"));
    }
}
