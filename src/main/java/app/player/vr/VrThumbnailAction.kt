/*
 * By mode, calls k (mode 0) or g (mode 1) on a VrApi with the stored threshold. Any other mode
 * places a thumbnail's time range relative to that threshold.
 */
package app.player.vr

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.vr.VrApi

class VrThumbnailAction(
    private val threshold: Double,
    private val mode: Int
) : (Any?) -> Any? {
    fun apply(api: VrApi) = when (mode) {
        0 -> api.k(threshold)
        else -> api.g(threshold)
    }

    // 0 when the thumbnail's range contains the threshold, 1 when it lies after it, -1 otherwise
    fun compare(thumbnail: Thumbnail): Int {
        val start = thumbnail.start
        return when {
            // Both bounds are inclusive: for threshold 5.0, a thumbnail spanning 3.0 to 5.0 gives
            // 0, one starting at 6.0 gives 1, and one ending at 4.0 gives -1.
            start <= threshold && thumbnail.end >= threshold -> 0
            start > threshold -> 1
            else -> -1
        }
    }
    override fun invoke(value: Any?) = when (mode) {
        0, 1 -> apply(value as VrApi)
        else -> compare(value as Thumbnail)
    }
}
