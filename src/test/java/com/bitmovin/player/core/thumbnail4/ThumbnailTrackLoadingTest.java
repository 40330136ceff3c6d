/*
 * Loads a side-loaded WebVTT thumbnail track through the loader its factories assemble, then looks
 * thumbnails up by time in the track store. The loader's suspend loadThumbnails is driven from
 * Java with runBlocking, and the list of tracks it returns is handed to the store, which answers
 * by time and resolution. A second load points at a file that does not exist. It returns no
 * tracks, and the error sink emits a ThumbnailLoadingFailed warning through the emitter, which a
 * listener registered beforehand captures.
 */
package com.bitmovin.player.core.thumbnail4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.errors.DefaultSourceErrorSink;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.sources.Resolution;
import com.bitmovin.player.core.thumbnail.AssetLoaderFactory;
import com.bitmovin.player.core.thumbnail.SessionAction;
import com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackStoreFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A side-loaded WebVTT thumbnail track, loaded and looked up as the player graph wires it. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailTrackLoadingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void aTrackIsLoadedIntoTheStoreAndAMissingOneIsAWarning() throws Exception {
        File vtt = folder.newFile("thumbs.vtt");
        // The same two cues as in the controller test: 0 to 5 s at x=0, and 5 to 10 s at x=160.
        Files.write(vtt.toPath(), ("WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
                + "00:05.000 --> 00:10.000\nsprite.jpg#xywh=160,0,160,90\n").getBytes(StandardCharsets.UTF_8));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> warnings = new ArrayList<>();
        // The listener is registered before any load, so the failing load's warning is caught; it
        // returns Unit because the callback is a Kotlin function.
        emitter.onExternal(JvmClassMappingKt.getKotlinClass(SourceEvent.Warning.class), e -> { warnings.add(e); return Unit.INSTANCE; });
        eo.d scopes = eo.d.a(new ScopeProviderImpl());
        Object loader = new ThumbnailLoaderFactory(
                eo.d.a(new AssetLoaderFactory(eo.d.a(RuntimeEnvironment.getApplication().getAssets()), scopes).get()),
                eo.d.a(new WebVttThumbnailParserFactory(WebvttParser::new).get()),
                eo.d.a(new DefaultSourceErrorSink(RuntimeEnvironment.getApplication(), emitter))).get();
        ThumbnailTimelineStore store = (ThumbnailTimelineStore) new ThumbnailTrackStoreFactory().get();

        List<Object> tracks = (List<Object>) load(loader, vtt.toURI().toString());
        // The raw List cast lets the untyped list from the loader be passed to setTracks.
        store.setTracks((List) tracks);
        // 7.0 s is inside the second cue, so the expected tile has x=160 and starts at 5.0 s. Its
        // image URI is sprite.jpg resolved next to the VTT file.
        Thumbnail at7 = store.getThumbnailAt(7.0, new Resolution(1280, 720));
        List<Object> missing = (List<Object>) load(loader, new File(folder.getRoot(), "none.vtt").toURI().toString());
        // The emitter was built on a main-looper handler; idling the looper runs whatever it
        // posted, so warnings is complete before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, tracks.size());
        assertEquals(160, at7.x);
        assertEquals(5.0, at7.start, 0.0);
        assertTrue(at7.uri.toString().endsWith("/sprite.jpg"));
        // 12.0 s lies past the last cue's end at 10 s, so no thumbnail is found.
        assertNull(store.getThumbnailAt(12.0, new Resolution(1280, 720)));
        assertEquals(0, missing.size());
        assertEquals(SourceWarningCode.ThumbnailLoadingFailed, ((SourceEvent.Warning) warnings.get(0)).code);
    }

    /**
     * runBlocking calls the lambda as its suspend block and passes that block's continuation
     * straight into loadThumbnails. It blocks until the call completes and returns the call's
     * result.
     */
    private static Object load(Object loader, String url) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ((ThumbnailTrackLoader) loader).loadThumbnails(new SessionAction.TrackInput(url), continuation));
    }
}
