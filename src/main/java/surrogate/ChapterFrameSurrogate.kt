package surrogate

import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.core.serialization.ChapterFrameSurrogateSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON shape of an ID3 chapter frame, read and written by ChapterFrameSurrogateSerializer.
 * Array fields make equals and hashCode compare by reference, not contents.
 */
internal data class ChapterFrameSurrogate(
    @JvmField val chapterId: String,
    @JvmField val startTimeMs: Int,
    @JvmField val endTimeMs: Int,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    @JvmField val subFrames: Array<Id3Frame>,
    @JvmField val subFrameCount: Int,
    @JvmField val id: String,
    @JvmField val type: String,
) {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all nine are required. */
    constructor(
        mask: Int, chapterId: String?, startTimeMs: Int, endTimeMs: Int, startOffset: Long, endOffset: Long,
        subFrames: Array<Id3Frame>?, subFrameCount: Int, id: String?, type: String?,
    ) : this(checkRequired(mask, chapterId), startTimeMs, endTimeMs, startOffset, endOffset, subFrames!!, subFrameCount, id!!, type!!)

    /** Java callers reach the serializer as `Companion.serializer()` (ChapterFrameSurrogateSerializer.Companion). */
    companion object Holder {
        @JvmField
        val Companion: ChapterFrameSurrogateSerializer.Companion = ChapterFrameSurrogateSerializer.Companion(0)

        /** Element 5: the sub-frames, each through the serializer registered for its Id3Frame class. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null, null, null, pp.Adapter(ArraySerializer(Id3Frame::class, PolymorphicSerializer(Id3Frame::class))), null, null, null,
        )

        private fun checkRequired(mask: Int, chapterId: String?): String {
            if (mask and 511 != 511) throwMissingFieldException(mask, 511, ChapterFrameSurrogateSerializer.descriptor)
            return chapterId!!
        }
    }
}
