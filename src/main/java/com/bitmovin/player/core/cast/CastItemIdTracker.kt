/*
 * Tracks whether a source has been registered with the cast mapper and the current remote item id;
 * reset clears both, and a client change without an item sets the id to null.
 */
package com.bitmovin.player.core.cast


internal class CastItemIdTracker(
    val sourcesMapper: CastSourcesMapper,
    val sourcesManager: CastSourcesManager,
) : CastSourceListener {

    var loaded: Boolean = false
    internal var currentItemId: Int? by SelectedIndexObserver(this)

    init {
        sourcesMapper.setRemoteClient {
            // Set once a source has been registered in the mapper.
            loaded = true
        }
    }

    override fun reset() {
        loaded = false
        currentItemId = null
    }

    override fun onRemoteMediaClientChanged(item: pc.m_2?) {
        currentItemId = item?.currentItemId
    }
}
