/*
 * Checks that a thumbnail controller built by its factory has no thumbnail before its source is
 * set to loading, and serves the side-loaded WebVTT track's cue by time afterwards. The test
 * writes a two-cue VTT file and puts its file URI in a source config. The controller gets a real
 * source store, event emitter and loader chain, with proxies standing in for the source, the
 * source provider, the engine and the device. Dispatching a loading state to the store starts the
 * load, and the test then polls the controller until the track is in.
 */
package com.bitmovin.player.core.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.core.dash.BaseUrlSelectorFactory;
import com.bitmovin.player.core.errors.DefaultSourceErrorSink;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.sources.AttributeParserFactory;
import com.bitmovin.player.core.sources.DeviceInformationProvider;
import com.bitmovin.player.core.sources.Resolution;
import com.bitmovin.player.core.store.DefaultStore;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.PlaybackStore;
import com.bitmovin.player.core.store.PlayerStore;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStateReducer;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolderFactory;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependenciesFactory;
import com.bitmovin.player.core.thumbnail4.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnail4.WebVttThumbnailParserFactory;
import com.bitmovin.player.core.volume.BufferConfig2;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A source's WebVTT thumbnail track is loaded by its thumbnail controller once the source loads, and served by time. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailControllerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theConfiguredTrackIsLoadedWhenTheSourceLoads() throws Exception {
        // Cue one spans 0 to 5 s at x=0 and cue two spans 5 to 10 s at x=160 in the same sprite;
        // the asserts at 7.0 s depend on exactly these two cues.
        File vtt = folder.newFile("thumbs.vtt");
        Files.write(vtt.toPath(), ("WEBVTT\n\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
                + "00:05.000 --> 00:10.000\nsprite.jpg#xywh=160,0,160,90\n").getBytes(StandardCharsets.UTF_8));
        // Among the optional arguments only the thumbnail track is set, and its URI is the local
        // temporary file.
        SourceConfig config = new SourceConfig("http://127.0.0.1/a.m3u8", SourceType.Hls, null, null, null, false, new ArrayList<>(),
                new ThumbnailTrack(vtt.toURI().toString()), null, null, null, null, null, null, null, null);
        // The same id "s1" is given to the store, the controller factory and the dispatched
        // action, so the loading state concerns the controller's own source.
        SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new DefaultStore(),
                new SourceStateReducer(new MutableStateHolder<>(new BufferConfig2(100, true)))),
                new SourceMetadataSnapshot(new MutableStateHolder<>(new ArrayList<String>()), new MutableStateHolder<>(null), new MutableStateHolder<>(0.0))),
                new SourceState("s1"));
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        // The source proxy returns the config from getConfig and null from every other method; the
        // provider proxy returns that source from getSourceById for any id.
        Object source = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerSource.class},
                (p, m, a) -> m.getName().equals("getConfig") ? config : null);
        Object sources = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SourceProvider.class},
                (p, m, a) -> m.getName().equals("getSourceById") ? source : null);
        // A timeline with no windows and no periods, handed out by the engine proxy's
        // getCurrentTimeline; a lookup by period uid reports -1.
        Timeline empty = new Timeline() {
            public int getWindowCount() { return 0; }
            public Window getWindow(int i, Window w, long p) { return w; }
            public int getPeriodCount() { return 0; }
            public Period getPeriod(int i, Period p, boolean u) { return p; }
            public int getIndexOfPeriod(Object uid) { return -1; }
            public Object getUidOfPeriod(int i) { return null; }
        };
        Object engine = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlayerEngine.class},
                (p, m, a) -> m.getName().equals("getCurrentTimeline") ? empty : null);
        // Every method of the device proxy returns the same 1280x720 resolution, whatever was
        // asked.
        Object device = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DeviceInformationProvider.class},
                (p, m, a) -> new Resolution(1280, 720));
        // The scope provider and the error sink are created once here and passed to several
        // factories below, so the controller, loader and dependencies share the same instances.
        eo.d scopes = eo.d.a(new ScopeProviderImpl());
        eo.d errors = eo.d.a(new DefaultSourceErrorSink(RuntimeEnvironment.getApplication(), emitter));
        eo.d assets = eo.d.a(new AssetLoaderFactory(eo.d.a(RuntimeEnvironment.getApplication().getAssets()), scopes).get());

        // The factory's result is cast to ThumbnailController to reach getThumbnail, and the
        // loader is built with the WebVTT parser that reads the file written above.
        ThumbnailController controller = (ThumbnailController) ThumbnailControllerFactory.create(eo.d.a("s1"), scopes, eo.d.a(store),
                eo.d.a(emitter), eo.d.a(sources), eo.d.a(new PlayerConfig()), eo.d.a(engine), eo.d.a(device), errors,
                eo.d.a(new ThumbnailTrackStoreFactory().get()),
                eo.d.a(new ThumbnailLoaderFactory(assets, eo.d.a(new WebVttThumbnailParserFactory(WebvttParser::new).get()), errors).get()),
                eo.d.a(new ThumbnailDependenciesFactory(scopes, assets, errors, eo.d.a(new AttributeParserFactory().get())).get()),
                eo.d.a(new ThumbnailFactoryHolderFactory(eo.d.a(new SpriteThumbnailProviderFactory().get())).get()),
                eo.d.a(new AttributeParserFactory().get()),
                eo.d.a(new BaseUrlSelectorFactory(eo.d.a(new BaseUrlExclusionList())).get())).get();
        // Idling the main looper first runs anything the controller posted during construction, so
        // the lookup just after sees its settled state before any loading state exists.
        shadowOf(Looper.getMainLooper()).idle();
        Thumbnail beforeLoad = controller.getThumbnail(7.0);

        // Setting the source to Loading is what triggers the track load here; until then there is
        // no thumbnail, as beforeLoad shows.
        store.dispatch(new SourceAction.SetLoadingState("s1", LoadingState.Loading));
        Thumbnail at7 = null;
        // Loading is asynchronous, so the loop idles the main looper and retries up to 200 times,
        // sleeping 10 ms after each miss, about 2 s at most. If nothing arrives, at7 stays null
        // and the first assertEquals fails with a NullPointerException.
        for (int i = 0; i < 200 && at7 == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            at7 = controller.getThumbnail(7.0);
            if (at7 == null) Thread.sleep(10);
        }

        assertNull(beforeLoad);
        // 7.0 s falls in the second cue, 5 to 10 s, so x is 160 and start is 5.0 rather than the
        // first cue's 0.
        assertEquals(160, at7.x);
        assertEquals(5.0, at7.start, 0.0);
    }
}
