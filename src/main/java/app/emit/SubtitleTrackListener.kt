/*
 * Handles cast player state events by syncing the observer's subtitle track and dispatching a
 * SetSelectedSubtitleTrack action when it changes.
 */
package app.emit

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.subtitles.CastSubtitleObserver as o_2
import com.bitmovin.player.core.subtitles.SubtitleDefaults
import com.bitmovin.player.core.store.SourceAction.SetSelectedSubtitleTrack as m_2
import com.bitmovin.player.event.PrivateCastEvent

internal class SubtitleTrackListener(private val observer: o_2) : Function1<PrivateCastEvent.PlayerState, Unit> {
  override operator fun invoke(playerState: PrivateCastEvent.PlayerState): Unit {
    // A null value and SubtitleDefaults.offTrack both become null, so turning subtitles off clears
    // the selection.
    var track: SubtitleTrack? = playerState.playerState.u.takeIf { it != null && it != SubtitleDefaults.offTrack }
    // Only a change is dispatched; repeated identical states leave the store untouched.
    if (track != observer.subtitleTrack) {
      observer.subtitleTrack=(track)
      var selectedPreferredSubtitleLanguage = observer.store.playbackState.playbackSuppressed.value as String
      observer.store.dispatch(m_2(track, selectedPreferredSubtitleLanguage))
    }
  }
}
