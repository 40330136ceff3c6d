package surrogate

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.Serializable

/**
 * Array fields make equals and hashCode compare by reference, not contents.
 */
@Serializable
internal data class ChapterFrameSurrogate(
    val chapterId: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val startOffset: Long,
    val endOffset: Long,
    val subFrames: Array<Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String,
)
