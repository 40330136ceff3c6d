package com.bitmovin.player;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.player.bindings.PlayerViewAdStartedHandler;
import app.player.bindings.PlayerViewVideoSizeHandler;
import app.player.bindings.SubtitleViewCueEnterHandler;
import app.player.bindings.SubtitleViewCueExitHandler;
import app.player.bindings.SubtitleViewSourceUnloadedHandler;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player view's bindings, fed the events a player emits. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {
    @Test
    public void videoSizeSetsTheFrameAndAnAdHidesAPosterUnlessTheSourceKeepsIt() {
        PlayerView view = new PlayerView(RuntimeEnvironment.getApplication());
        new PlayerViewVideoSizeHandler(view).invoke(new PlayerEvent.VideoSizeChanged(1280, 720, 16f / 9f));
        assertEquals(16f / 9f, view.contentFrame.aspectRatio, 0.0001f);

        PlayerEvent.AdStarted adStarted = new PlayerEvent.AdStarted(AdSourceType.values()[0], null, 0, 10, 0, "pre", 0, null);
        view.g0.setVisibility(View.VISIBLE);
        view.k0 = true;
        new PlayerViewAdStartedHandler(view).invoke(adStarted);
        assertEquals(View.VISIBLE, view.g0.getVisibility());
        view.k0 = false;
        new PlayerViewAdStartedHandler(view).invoke(adStarted);
        assertEquals(View.INVISIBLE, view.g0.getVisibility());
    }

    @Test
    public void subtitleViewPaintsEnteredCuesUntilTheyExitOrTheSourceGoes() {
        SubtitleView view = new SubtitleView(RuntimeEnvironment.getApplication());
        Cue first = cue("first");
        Cue second = cue("second");
        new SubtitleViewCueEnterHandler(view).invoke(new PlayerEvent.CueEnter(first));
        new SubtitleViewCueEnterHandler(view).invoke(new PlayerEvent.CueEnter(second));
        new SubtitleViewCueExitHandler(view).invoke(new PlayerEvent.CueExit(first));
        assertEquals(1, view.x.cues.size());
        assertEquals("second", view.x.cues.get(0).text.toString());
        assertEquals(0, view.x.cues.get(0).d0); // line anchor start

        new SubtitleViewSourceUnloadedHandler(view).invoke(new SourceEvent.Unloaded());
        assertEquals(0, view.x.cues.size());
        assertEquals(0, view.c0.size());
    }

    private static Cue cue(String text) {
        return new Cue(1.0, text, null, null, null, 0.85f, Cue.LineType.LineTypeFraction, Cue.AnchorType.AnchorTypeStart,
                0.5f, Cue.AnchorType.AnchorTypeMiddle, 1f, 0f, false, 0, Cue.VerticalType.TypeUnset);
    }
}
