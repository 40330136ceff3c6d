package player.handlers;

import ag.c1;

import com.bitmovin.player.core.playback.a0_2;
import com.bitmovin.player.core.playback.i1_2;
import com.bitmovin.player.core.playback.j1;
import com.bitmovin.player.core.playback.l0_2;

import jo.u_2;

/**
 * Five-argument coroutine lambda that returns whether playback counts as active for the current
 * source and playhead mode. The fourth argument is cast to unit and otherwise ignored.
 */
public final class PlaybackSourceCheck extends po.h_2 implements vo.s_2 {
    public boolean autoplay;
    public com.bitmovin.player.core.q.a_2 playback;
    public boolean foreground;
    public final l0_2 store;
    public final a0_2 source;

    public PlaybackSourceCheck(l0_2 localStartOffsetService, a0_2 playerSource, no.d continuation) {
        super(5, continuation);
        this.store = localStartOffsetService;
        this.source = playerSource;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        com.bitmovin.player.core.q.a_2 playerState2 = (com.bitmovin.player.core.q.a_2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        u_2 unit = (u_2) obj4;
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
        com.bitmovin.player.core.q.a_2 playerState2 = this.playback;
        boolean z = this.foreground;
        boolean z2 = this.autoplay;
        l0_2 localStartOffsetService = this.store;
        com.bitmovin.player.core.q.d startPositionHolder =
                (com.bitmovin.player.core.q.d) localStartOffsetService.x.D().f.getValue();
        i1_2 offsetHandler = localStartOffsetService.d0;
        // getClass() only makes a null d0 throw NullPointerException before any work is done.
        offsetHandler.getClass();
        a0_2 playerSource = this.source;
        c1.u(playerSource, "source");
        c1.u(startPositionHolder, "playheadMode");
        c1.u(playerState2, "playback");
        // Only the first two mapped playback states count as active
        boolean isActive;
        switch (j1.a_2.$SwitchMap$com$bitmovin$player$core$q$a_2[playerState2.ordinal()]) {
            case 1:
            case 2:
                isActive = true;
                break;
            default:
                isActive = false;
                break;
        }
        boolean z4 = false;
        // Any mode other than d.c leaves timeShift null, and null differs from Public, so only a
        // d.c whose c_3 is Public fails here. The source's c().x must also be non-null.
        if (isActive) {
            com.bitmovin.player.core.q.d.c timeShift = null;
            if (startPositionHolder instanceof com.bitmovin.player.core.q.d.c) {
                timeShift = (com.bitmovin.player.core.q.d.c) startPositionHolder;
            }
            if ((timeShift != null ? timeShift.c_3 : null) != com.bitmovin.player.core.q.f_2.Public
                    && playerSource.c().x != null) {
                z4 = true;
            }
        }
        // The reset to offset 0.0 runs only when all of these hold: the result is true, autoplay
        // and foreground are set, and the mode is d.a_2. The result is returned either way.
        if (z4 && z2 && z && (startPositionHolder instanceof com.bitmovin.player.core.q.d.a_2)) {
            offsetHandler.a.a(0.0d,
                    false, offsetHandler.b);
        }
        return Boolean.valueOf(z4);
    }
}
