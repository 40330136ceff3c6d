package surrogate

import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.core.serialization.ChapterTocFrameSurrogateCompanion
import com.bitmovin.player.core.serialization.ChapterTocFrameSurrogateSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON shape of an ID3 table-of-contents frame, read and written by ChapterTocFrameSurrogateSerializer
 * (its id and type are written as "id" and "type"). Unlike ChapterFrameSurrogate, subFrames may be null;
 * arrays still compare by reference.
 */
internal data class ChapterTocFrameSurrogate(
    @JvmField val elementId: String,
    @JvmField val isRoot: Boolean,
    @JvmField val isOrdered: Boolean,
    @JvmField val children: Array<String>,
    @JvmField val subFrames: Array<Id3Frame>?,
    @JvmField val subFrameCount: Int,
    @JvmField val frameId: String,
    @JvmField val frameType: String,
) {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all eight are required. */
    constructor(
        mask: Int, elementId: String?, isRoot: Boolean, isOrdered: Boolean, children: Array<String>?,
        subFrames: Array<Id3Frame>?, subFrameCount: Int, frameId: String?, frameType: String?,
    ) : this(checkRequired(mask, elementId), isRoot, isOrdered, children!!, subFrames, subFrameCount, frameId!!, frameType!!)

    /** Java callers reach the serializer as `Companion.serializer()` (ChapterTocFrameSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: ChapterTocFrameSurrogateCompanion = ChapterTocFrameSurrogateCompanion(0)

        /** Elements 3 (children) and 4 (sub-frames, nullable, each through its registered Id3Frame serializer). */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null,
            pp.Adapter(ArraySerializer(String.serializer())),
            pp.Adapter(ArraySerializer(Id3Frame::class, PolymorphicSerializer(Id3Frame::class)).nullable),
            null, null, null,
        )

        private fun checkRequired(mask: Int, elementId: String?): String {
            if (mask and 255 != 255) throwMissingFieldException(mask, 255, ChapterTocFrameSurrogateSerializer.descriptor)
            return elementId!!
        }
    }
}
