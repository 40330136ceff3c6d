package app.emit

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.subtitles.o_2
import com.bitmovin.player.core.subtitles.s_2
import com.bitmovin.player.core.o.u_2.m_2
import com.bitmovin.player.event.PrivateCastEvent

internal class SubtitleTrackListener(private val observer: o_2) : Function1<PrivateCastEvent.PlayerState, Unit> {
  override operator fun invoke(playerState: PrivateCastEvent.PlayerState): Unit {
    // Both null and s_2.v become null, so either one counts as no track.
    var track: SubtitleTrack? = playerState.a.u.takeIf { it != null && it != s_2.v }
    // Repeated states with the same track neither write Y nor emit.
    if (track != observer.Y) {
      observer.Y=(track)
      var selectedPreferredSubtitleLanguage = observer.x.D().c.value
      observer.x.e(m_2(track, selectedPreferredSubtitleLanguage))
    }
  }
}
