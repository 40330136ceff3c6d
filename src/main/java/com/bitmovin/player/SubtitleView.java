package com.bitmovin.player;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.bindings.SubtitleViewCueEnterHandler;
import app.player.bindings.SubtitleViewCueExitHandler;
import app.player.bindings.SubtitleViewErrorHandler;
import app.player.bindings.SubtitleViewSourceLoadHandler;
import app.player.bindings.SubtitleViewSourceUnloadedHandler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import java.util.ArrayList;
import java.util.LinkedHashMap;


/**
 * The player's subtitle view (the project's own; its callers are the bindings in app/player/bindings):
 * shows the cues that the player enters, in entry order, through the engine's subtitle painter x; a new or
 * unloaded source clears them, a player error detaches the view.
 */
public class SubtitleView extends FrameLayout {
    /** The engine's painter. */
    public final com.bitmovin.media3.ui.SubtitleView x;
    /** The cues shown: each entered cue with the engine cue painted for it. */
    public final LinkedHashMap<Cue, com.bitmovin.media3.common.text.Cue> c0 = new LinkedHashMap<>();
    private Player player;
    private final Object[][] bindings = {
            {PlayerEvent.CueEnter.class, new SubtitleViewCueEnterHandler(this)},
            {PlayerEvent.CueExit.class, new SubtitleViewCueExitHandler(this)},
            {PlayerEvent.Error.class, new SubtitleViewErrorHandler(this)},
            {SourceEvent.Load.class, new SubtitleViewSourceLoadHandler(this)},
            {SourceEvent.Unloaded.class, new SubtitleViewSourceUnloadedHandler(this)}};

    public SubtitleView(Context context) {
        super(context);
        x = new com.bitmovin.media3.ui.SubtitleView(context);
        addView(x);
    }

    public Player getPlayer() {
        return player;
    }

    /** Follows the player's cue and source events (null: follows none); the cues shown are cleared. */
    public void setPlayer(Player player) {
        PlayerView.rebind(this.player, player, bindings);
        this.player = player;
        b();
    }

    /** Clears the cues shown. */
    public void b() {
        c0.clear();
        x.setCues(new ArrayList<>());
    }

    /** onCueEnter: the cue is painted after those already shown. */
    public static void a(SubtitleView view, PlayerEvent.CueEnter event) {
        view.c0.put(event.cue, engineCue(event.cue));
        view.x.setCues(new ArrayList<>(view.c0.values()));
    }

    /** The engine's codes: line type fraction 0, number 1; anchors start 0, middle 1, end 2; vertical right-to-left 1, left-to-right 2. */
    private static com.bitmovin.media3.common.text.Cue engineCue(Cue cue) {
        int unset = com.bitmovin.media3.common.text.Cue.TYPE_UNSET;
        int lineType = cue.lineType == Cue.LineType.LineTypeFraction ? 0 : cue.lineType == Cue.LineType.LineTypeNumber ? 1 : unset;
        int verticalType = cue.verticalType == Cue.VerticalType.VerticalTypeRightToLeft ? 1
                : cue.verticalType == Cue.VerticalType.VerticalTypeLeftToRight ? 2 : unset;
        return new com.bitmovin.media3.common.text.Cue(cue.text, cue.textAlignment, null, cue.image, cue.line, lineType,
                anchor(cue.lineAnchor), cue.position, anchor(cue.positionAnchor), cue.size, cue.bitmapHeight,
                cue.windowColorSet, cue.windowColor, verticalType);
    }

    private static int anchor(Cue.AnchorType type) {
        return type == Cue.AnchorType.AnchorTypeStart ? 0 : type == Cue.AnchorType.AnchorTypeMiddle ? 1
                : type == Cue.AnchorType.AnchorTypeEnd ? 2 : com.bitmovin.media3.common.text.Cue.TYPE_UNSET;
    }
}
