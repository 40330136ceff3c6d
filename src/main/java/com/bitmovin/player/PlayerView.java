package com.bitmovin.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.player.bindings.PlayerViewAdStartedHandler;
import app.player.bindings.PlayerViewPlaylistTransitionHandler;
import app.player.bindings.PlayerViewSourceLoadHandler;
import app.player.bindings.PlayerViewTimeChangedHandler;
import app.player.bindings.PlayerViewVideoSizeHandler;
import app.player.bindings.PosterImageLoaderKt;

import com.bitmovin.media3.ui.AspectRatioFrameLayout;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.api.DefaultPlayer;
import com.bitmovin.player.core.di.DefaultPlayerComponent2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.ui.web.a.e_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The player's view (the project's own; its callers are the bindings in app/player/bindings): the
 * video frame kept at the video's aspect ratio, the subtitle view over it and the source's poster image over
 * both. The poster shows from a source's load until playback time moves or an ad starts, unless the source
 * keeps it (isPosterPersistent). When the player's style config asks for the web UI (StyleConfig.ux, the default), the
 * view also hosts the web UI (e_2's WebView over the rest) on the player's own event emitter and scope provider.
 */
public class PlayerView extends FrameLayout implements UserInterfaceApi {
    /** The view's handler: time events are handled on it. */
    public final Handler d0 = new Handler(Looper.getMainLooper());
    /** The current source's poster stays (SourceConfig.isPosterPersistent). */
    public boolean k0;
    /** Loading the poster image, while it runs. */
    public Job r0;
    /** The poster image. */
    public final ImageView g0;
    public final AspectRatioFrameLayout contentFrame;
    public final SubtitleView subtitleView;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Player player;
    /** The web UI host, made with the first player whose style config asks for it. */
    public e_2 webUi;
    private EventEmitter2 emitter;
    private boolean fullscreen;
    private final Object[][] bindings = {
            {SourceEvent.Load.class, new PlayerViewSourceLoadHandler(this)},
            {PlayerEvent.PlaylistTransition.class, new PlayerViewPlaylistTransitionHandler(this)},
            {PlayerEvent.VideoSizeChanged.class, new PlayerViewVideoSizeHandler(this)},
            {PlayerEvent.TimeChanged.class, new PlayerViewTimeChangedHandler(this)},
            {PlayerEvent.AdStarted.class, new PlayerViewAdStartedHandler(this)}};

    public PlayerView(Context context) {
        super(context);
        contentFrame = new AspectRatioFrameLayout(context);
        subtitleView = new SubtitleView(context);
        g0 = new ImageView(context);
        g0.setVisibility(View.INVISIBLE);
        addView(contentFrame);
        addView(subtitleView);
        addView(g0);
    }

    public PlayerView(Context context, Player player) {
        this(context);
        setPlayer(player);
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows the player's video, subtitles and posters (null: none). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPlayer(Player player) {
        rebind(this.player, player, bindings);
        this.player = player;
        subtitleView.setPlayer(player);
        if (webUi == null && player != null && player.getConfig().styleConfig.ux) {
            DefaultPlayerComponent2 graph = (DefaultPlayerComponent2) ((DefaultPlayer) player).playerComponent;
            emitter = (EventEmitter2) graph.sessionProvider.get();
            webUi = new e_2(getContext(), this, emitter, (ScopeProvider) graph.clockProvider.get(), v -> Unit.INSTANCE,
                    v -> Unit.INSTANCE, d0);
            addView(webUi.getE0());
        }
        if (webUi != null) webUi.setPlayer(player);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Fullscreen is the UI's state here: entering or leaving it is told on the player's emitter (the web UI hears it). */
    public void enterFullscreen() {
        fullscreen = true;
        emitter.emit(new PlayerEvent.FullscreenEnter());
    }

    public void exitFullscreen() {
        fullscreen = false;
        emitter.emit(new PlayerEvent.FullscreenExit());
    }

    /** No picture-in-picture here: never available, so never entered. */
    public boolean isPictureInPicture() {
        return false;
    }

    public boolean isPictureInPictureAvailable() {
        return false;
    }

    public void enterPictureInPicture() {
    }

    public void exitPictureInPicture() {
    }

    /** Takes each (event class, handler) binding off the old player and puts it on the new one (null: none). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void rebind(Player from, Player to, Object[][] bindings) {
        for (Object[] binding : bindings) {
            if (from != null) from.off(Reflection.getOrCreateKotlinClass((Class) binding[0]), (Function1) binding[1]);
            if (to != null) to.on(Reflection.getOrCreateKotlinClass((Class) binding[0]), (Function1) binding[1]);
        }
    }

    /** onPlaylistTransition: the next source's poster. */
    public static void n0(PlayerView view, PlayerEvent.PlaylistTransition event) {
        view.showPoster(event.to.getConfig());
    }

    /** onSourceLoad: the source's poster. */
    public static void o0(PlayerView view, SourceEvent.Load event) {
        view.showPoster(event.source.getConfig());
    }

    /** onVideoSizeChanged: the frame takes the video's aspect ratio. */
    public static void p0(PlayerView view, PlayerEvent.VideoSizeChanged event) {
        view.contentFrame.setAspectRatio(event.aspectRatio);
    }

    /** onTimeChanged (on d0): playback moves, so a poster that the source does not keep goes. */
    public void onTimeChanged(PlayerEvent.TimeChanged event) {
        if (!k0) {
            if (r0 != null) {
                r0.cancel(null);
            }
            g0.setVisibility(View.INVISIBLE);
        }
    }

    private void showPoster(SourceConfig config) {
        if (r0 != null) {
            r0.cancel(null);
        }
        k0 = config.isPosterPersistent;
        g0.setImageBitmap(null);
        String url = config.posterSource;
        if (url == null) {
            g0.setVisibility(View.INVISIBLE);
            return;
        }
        // The loader decodes off the main thread and shows the image unless cancelled meanwhile.
        r0 = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> PosterImageLoaderKt.loadPosterImage(s, g0, url, continuation));
    }
}
