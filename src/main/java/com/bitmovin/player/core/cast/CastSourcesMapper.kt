package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.playback.PlayerSource

/**
 * Maps the player's sources to the item ids of the cast device's media queue. Its implementer:
 * DefaultCastSourcesMapper; its callers: CastPlayerController's tasks.
 */
internal interface CastSourcesMapper {
    fun setRemoteClient(remoteClient: () -> Unit)

    /** Every local source has a cast id. */
    val isReady: Boolean

    fun getSourceCastId(source: Source): Int?

    fun getSourceByCastId(castId: Int): PlayerSource?
}
