package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cast.a1_2
import com.bitmovin.player.core.cast.b1_2
import com.bitmovin.player.core.playback.q0_2
import com.bitmovin.player.core.playback.u0_2
import com.bitmovin.player.core.sources.h0_2
import java.io.IOException
import kotlin.jvm.internal.AdaptedFunctionReference

/* Adapted reference whose target observer and method are selected by mode */
class PlayerStateHandler(receiver: Any?, @JvmField val mode: Int) :
    AdaptedFunctionReference(
        2, receiver, when (mode) {
            /**
             * Modes 0–2 all describe processVolumeChange. Keep these three tables and the branches
             * of invoke in step when adding a mode.
             */
            1 -> a1_2::class.java
            2 -> q0_2::class.java
            3 -> u0_2::class.java
            4 -> com.bitmovin.player.core.t.c0_2::class.java
            else -> com.bitmovin.player.core.b.r_2::class.java
        }, when (mode) {
            3 -> "processPlaybackUpdate"
            4 -> "processPlayheadModeChange"
            else -> "processVolumeChange"
        }, when (mode) {
            3 -> "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V"
            4 -> "processPlayheadModeChange(Lcom/bitmovin/player/core/state/playback/PlayheadMode;)V"
            else -> "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V"
        }, 4),
    (Any?, Any?) -> Any? {

    // The b flag decides mute and a is the level passed on; each mode applies both to a different
    // receiver.
    fun processVolumeChange(volume: com.bitmovin.player.core.r.c) {
        when (mode) {
            0 -> {
                val observer = receiver as com.bitmovin.player.core.b.r_2
                val service = observer.y
                // The level is set before mute or unmute in both branches, so it is kept while
                // muted.
                if (volume.b) {
                    service.setVolume(volume.a)
                    service.mute()
                } else {
                    service.setVolume(volume.a)
                    service.unmute()
                }
            }
            1 -> {
                // Without a session the update is dropped, and nothing retries it.
                val session = com.bitmovin.player.core.k.k_2.a((receiver as a1_2).X) ?: return
                // Writes only when the level differs; a is scaled to a fraction, so 40 is sent as
                // 0.4.
                if (b1_2.a(session) != volume.a) {
                    // An IOException is ignored, so the mute check below still runs.
                    try {
                        session.setVolume(volume.a / 100.0)
                    } catch (e: IOException) {
                        /* ignore */
                    }
                }
                if (session.isMute() != volume.b) {
                    try {
                        session.setMute(volume.b)
                    } catch (e: IOException) {
                        /* ignore */
                    }
                }
            }
            else -> {
                val observer = receiver as q0_2
                val emitter = observer.y
                val player = observer.X
                if (volume.b) {
                    // Muting forces output to 0. Muted fires only on a real transition, never on
                    // the first update while Z is null.
                    player.setVolume(0.0f)
                    val previous = observer.Z
                    if (previous != null && !previous.b) {
                        emitter.W(PlayerEvent.Muted())
                    }
                } else {
                    // Unmuting restores the scaled level, so 75 becomes 0.75f.
                    player.setVolume(volume.a / 100.0f)
                    val previous = observer.Z
                    if (previous != null && previous.b) {
                        emitter.W(PlayerEvent.Unmuted())
                    }
                }
                // Stored after the comparisons, so the next call compares against this update.
                observer.Z = volume
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            // p2 is ignored in every mode.
            0, 1, 2 -> processVolumeChange(p1 as com.bitmovin.player.core.r.c)
            3 -> {
                val state = p1 as com.bitmovin.player.core.q.a_2
                val tracker = receiver as u0_2
                tracker.Z.S0()
                val store = tracker.x
                val emitter = tracker.y
                // index of the playback state in the enum switch table
                when (u0_2.b_2.`$SwitchMap$com$bitmovin$player$core$q$a_2`[state.ordinal]) {
                    // StallEnded fires only if the previous state was Stalled. The pause happens
                    // only when e holds no value.
                    2 -> {
                        if (tracker.d0 == com.bitmovin.player.core.q.a_2.Stalled) {
                            emitter.W(PlayerEvent.StallEnded())
                        }
                        if (store.D().e.value == null) {
                            tracker.s().pause()
                        }
                    }
                    3 -> tracker.s().play()
                    4 -> {
                        // e0 records whether playback was running when the stall began, so the
                        // Playing branch can skip a duplicate Playing event.
                        tracker.e0 = tracker.d0 == com.bitmovin.player.core.q.a_2.Playing
                        emitter.W(PlayerEvent.StallStarted())
                    }
                    5 -> {
                        tracker.s().play()
                        if (tracker.d0 == com.bitmovin.player.core.q.a_2.Stalled) {
                            emitter.W(PlayerEvent.StallEnded())
                            // After a stall that began while Playing, only StallEnded is sent;
                            // otherwise Playing follows.
                            if (!tracker.e0) {
                                // j must hold a Number; null or another type throws.
                                emitter.W(PlayerEvent.Playing((store.D().j.value as Number).toDouble()))
                                if (tracker.g()) emitter.W(PlayerEvent.CastPlaying())
                            }
                        } else {
                            emitter.W(PlayerEvent.Playing((store.D().j.value as Number).toDouble()))
                            if (tracker.g()) emitter.W(PlayerEvent.CastPlaying())
                        }
                    }
                    6 -> {
                        tracker.s().pause()
                        emitter.W(PlayerEvent.PlaybackFinished())
                        if (tracker.g()) emitter.W(PlayerEvent.CastPlaybackFinished())
                    }
                    else -> Unit
                }
                // d0 is updated after dispatch, so each branch above sees the previous state.
                tracker.d0 = state
            }
            else -> {
                val state = p1 as com.bitmovin.player.core.q.d
                val syncer = receiver as com.bitmovin.player.core.t.c0_2
                syncer.Z.S0()
                val sourceProvider = syncer.X
                val player = syncer.Y
                val emitter = syncer.y
                // Only Public seeks emit Seek and are remembered in d0. Non-public seeks still
                // move the player.
                if (state is com.bitmovin.player.core.q.d.b_2) {
                    val to = state.b
                    if (state.c == com.bitmovin.player.core.q.f_2.Public) {
                        syncer.d0 = state
                        val from = state.a
                        emitter.W(
                            PlayerEvent.Seek(
                                SeekPosition(sourceProvider.c(from.a), from.b),
                                SeekPosition(sourceProvider.c(to.a), to.b)
                            )
                        )
                    }
                    val timeline = player.k()
                    // A target with no matching window throws IllegalStateException instead of
                    // seeking.
                    val windowIndex = com.bitmovin.player.core.b0.o_2.d(timeline, to.a)?.first
                        ?: error("No window index found for seek target $to")
                    player.m(windowIndex, h0_2.b(to.b))
                } else if (state is com.bitmovin.player.core.q.d.c) {
                    val target = state.b
                    if (state.c_3 == com.bitmovin.player.core.q.f_2.Public) {
                        syncer.d0 = state
                        emitter.W(PlayerEvent.TimeShift(state.a, target))
                    }
                    val store = syncer.x
                    val value = (store.f(
                        store.D().c.value as String?,
                        com.bitmovin.player.core.o.v_2::class
                    ) as com.bitmovin.player.core.o.v_2).c.value
                    val windowInformation = value as com.bitmovin.player.core.t.t_2
                    val sourceType = sourceProvider.a().u().y
                    val windowStartTime = windowInformation.a
                    // For Hls the offset is start minus b, otherwise the start alone; an offset of
                    // 30 turns target 100 into 70.
                    val seekTarget = target - if (sourceType == SourceType.Hls) {
                        h0_2.c(windowStartTime - windowInformation.b)
                    } else {
                        h0_2.c(windowStartTime)
                    }
                    val positionMillis = h0_2.b(seekTarget)
                    val seekMode = state.d
                    val seekParameters = if (seekMode != null) com.bitmovin.player.core.l.d0_2.a(seekMode) else null
                    // With no seek mode, or a null mapping, the plain W seek is used.
                    if (seekParameters == null) player.W(positionMillis)
                    else player.B(positionMillis, seekParameters)
                } else if (state is com.bitmovin.player.core.q.d.a_2) {
                    // Seeked or TimeShifted fires only if a matching Public request was recorded.
                    // Clearing d0 makes it fire once.
                    val lastPlaybackElement = syncer.d0
                    if (lastPlaybackElement is com.bitmovin.player.core.q.d.b_2) {
                        emitter.W(PlayerEvent.Seeked())
                    } else if (lastPlaybackElement is com.bitmovin.player.core.q.d.c) {
                        emitter.W(PlayerEvent.TimeShifted())
                    }
                    syncer.d0 = null
                }
            }
        }
        return Unit
    }
}
