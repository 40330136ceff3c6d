package com.bitmovin.player.core.errors

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a0.l

/** Warns that [apiName] was called with no playback session. */
fun l.emitNoPlaybackWarning(apiName: String) {
    W(
        PlayerEvent.Warning(
            PlayerWarningCode.IncorrectApiUsage,
            "There is no active playback session, therefore $apiName has no effect.",
        ),
    )
}
