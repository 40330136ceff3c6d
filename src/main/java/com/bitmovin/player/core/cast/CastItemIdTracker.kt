package com.bitmovin.player.core.cast

import cast.RemoteMediaClient

internal class CastItemIdTracker(
    val sourcesMapper: CastSourcesMapper,
    val sourcesManager: CastSourcesManager,
) : CastSourceListener {

    var loaded: Boolean = false
    /**
     * Every write, including the null from reset(), goes through SelectedIndexObserver.
     */
    private var currentItemId: Int? by SelectedIndexObserver(this)

    init {
        sourcesMapper.addCallback {
            // Set once a source has been registered in the mapper.
            loaded = true
        }
    }

    /**
     * loaded stays false until the mapper callback fires again.
     */
    override fun reset() {
        loaded = false
        currentItemId = null
    }

    override fun onItemChanged(item: RemoteMediaClient?) {
        currentItemId = item?.mediaStatus?.currentItemId
    }
}
