package com.bitmovin.player.core.state2

/**
 * Why playback is held back although it should play.
 */
enum class PlaybackSuppressionReason {
    TransientAudioFocusLoss,
    UnsuitableAudioRoute,
    Unknown,
}
