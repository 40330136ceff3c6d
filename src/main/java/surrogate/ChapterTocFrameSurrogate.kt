package surrogate

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.Serializable

/**
 * Unlike ChapterFrameSurrogate, subFrames may be null; arrays still compare by reference.
 */
@Serializable
internal data class ChapterTocFrameSurrogate(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    val subFrames: Array<Id3Frame>?,
    val subFrameCount: Int,
    val id: String,
    val type: String,
)
