package com.bitmovin.player.core.state2

/**
 * Why playback is held back although it should play. Written for this build from its callers.
 */
enum class PlaybackSuppressionReason {
    TransientAudioFocusLoss,
    UnsuitableAudioRoute,
    Unknown,
}
