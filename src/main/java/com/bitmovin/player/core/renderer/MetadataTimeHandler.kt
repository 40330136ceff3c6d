package com.bitmovin.player.core.renderer

import com.bitmovin.media3.common.Metadata

/**
 * Posts the received [Metadata] and its time to the message handler of the given [playerEventHandler],
 * together with the window [index].
 */
class MetadataTimeHandler(
    private val playerEventHandler: PlayerEventHandler,
    private val index: Int,
) : (Metadata, Double) -> Unit {
    override fun invoke(metadata: Metadata, time: Double) {
        // The window index travels with the metadata so the receiver can tell which timeline
        // window produced it.
        playerEventHandler.handler.sendMessage(5, RendererMessage.MetadataDecoded(metadata, time, index))
    }
}
