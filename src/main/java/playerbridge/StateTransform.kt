package playerbridge

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.source.CombinedPeriodId
import com.bitmovin.player.core.source.MediaUid
import com.bitmovin.player.core.source.UidMatcher

/**
 * The combine step of VideoQualityTracker's coroutine (its caller: StateCollector): the available video
 * qualities of the active period; none while a remote device plays (the store holds no remote video qualities).
 */
class StateTransform(completion: kotlin.coroutines.Continuation<*>?) :
    suspend (MediaUid?, Map<CombinedPeriodId, List<VideoQuality>>, Boolean) -> List<VideoQuality> {
    override suspend fun invoke(period: MediaUid?, qualities: Map<CombinedPeriodId, List<VideoQuality>>, remote: Boolean): List<VideoQuality> {
        if (remote || period == null) return emptyList()
        val key = qualities.keys.firstOrNull { UidMatcher.matchesUid(it, period) }
        return qualities[key].orEmpty()
    }
}
