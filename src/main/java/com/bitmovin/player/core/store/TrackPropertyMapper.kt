/*
 * Reducer step returning a SetActivePeriodId action's period uid; other action types fail the
 * cast.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.source.MediaUid

internal class TrackPropertyMapper(
    private val action: SourceAction,
) : (MediaUid?) -> MediaUid? {
    override fun invoke(value: MediaUid?): MediaUid? = (action as SourceAction.SetActivePeriodId).periodUid
}
