/*
 * Five-argument suspend lambda: e copies the player state and two Booleans into a fresh instance
 * and runs invokeSuspend. The result is true only when the state is Play or Playing, the playhead
 * mode is not a TimeShift whose origin is Visibility.Public, and the source's live config sets a
 * targetLatency. When that result is true, both Booleans are true and the mode is a
 * PlaybackTransition.Playback, it also asks the time-shift service to seek to 0.0 with the
 * holder's seek mode.
 */
package player.handlers;

import ag.c1;

import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.StartPositionHolder;
import com.bitmovin.player.core.playback.LocalStartOffsetService;
import com.bitmovin.player.core.state2.PlaybackTransition;
import com.bitmovin.player.core.state2.PlayerState2;
import com.bitmovin.player.core.state2.Visibility;

import jo.u_2;

public final class PlaybackSourceCheck extends po.h_2 implements vo.s_2<Object, Object, Object, Object, Object, Object> {
    public boolean autoplay;
    public PlayerState2 playback;
    public boolean foreground;
    public final LocalStartOffsetService store;
    public final PlayerSource source;

    public PlaybackSourceCheck(LocalStartOffsetService localStartOffsetService, PlayerSource playerSource, no.d continuation) {
        super(5, continuation);
        this.store = localStartOffsetService;
        this.source = playerSource;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PlayerState2 playerState2 = (PlayerState2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        kotlin.Unit unit = (kotlin.Unit) obj4;
        no.d continuation = (no.d) obj5;
        PlaybackSourceCheck playbackSourceCheck = new PlaybackSourceCheck(this.store, this.source, continuation);
        playbackSourceCheck.playback = playerState2;
        playbackSourceCheck.foreground = booleanValue;
        playbackSourceCheck.autoplay = booleanValue2;
        return playbackSourceCheck.invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        PlayerState2 playerState2 = this.playback;
        boolean z = this.foreground;
        boolean z2 = this.autoplay;
        LocalStartOffsetService localStartOffsetService = this.store;
        // The playhead mode is read from the store on every run rather than passed in, so it
        // reflects the store at call time.
        PlaybackTransition startPositionHolder =
                localStartOffsetService.store.getPlaybackState().playheadMode.getValue();
        StartPositionHolder offsetHandler = localStartOffsetService.startPositionHolder;
        offsetHandler.getClass();
        PlayerSource playerSource = this.source;
        c1.u(playerSource, "source");
        c1.u(startPositionHolder, "playheadMode");
        c1.u(playerState2, "playback");
        // Only the first two mapped playback states count as active (a reading: Play and Playing)
        boolean isActive;
        switch (playerState2) {
            case Play:
            case Playing:
                isActive = true;
                break;
            default:
                isActive = false;
                break;
        }
        boolean z4 = false;
        if (isActive) {
            PlaybackTransition.TimeShift timeShift = null;
            // A mode that is not a TimeShift leaves timeShift null, so the origin compared below
            // is null, which differs from Public and passes that test.
            if (startPositionHolder instanceof PlaybackTransition.TimeShift) {
                timeShift = (PlaybackTransition.TimeShift) startPositionHolder;
            }
            // For example, Playing with a Playback mode and a targetLatency of 3.0 yields true,
            // while Playing with a TimeShift from Public yields false.
            if ((timeShift != null ? timeShift.origin : null) != Visibility.Public
                    && playerSource.getLiveConfig().targetLatency != null) {
                z4 = true;
            }
        }
        // A TimeShift mode from a non-Public origin can make z4 true yet never seeks, because the
        // seek requires a Playback mode.
        if (z4 && z2 && z && (startPositionHolder instanceof PlaybackTransition.Playback)) {
            offsetHandler.timeShiftService.seekTo(0.0d,
                    false, offsetHandler.seekMode);
        }
        // The flag is returned whether or not a seek was made.
        return Boolean.valueOf(z4);
    }
}
