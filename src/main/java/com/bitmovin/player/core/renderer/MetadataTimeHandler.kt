package com.bitmovin.player.core.renderer

import com.bitmovin.media3.common.Metadata

/**
 * Posts the received [Metadata] and its time to the renderer reporting of the given factory,
 * together with the window [index].
 */
class MetadataTimeHandler(
    private val playerEventHandler: CustomRendererFactory,
    private val index: Int,
) : (Metadata, Double) -> Unit {
    override fun invoke(metadata: Metadata, time: Double) {
        // The window index travels with the metadata so the receiver can tell which timeline
        // window produced it.
        playerEventHandler.internalRendererReporting.report(5, RendererEvent.MetadataDecoded(metadata, time, index))
    }
}
