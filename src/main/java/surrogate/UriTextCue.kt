package surrogate

import android.net.Uri
import com.bitmovin.player.core.serialization.ThumbnailSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** The JSON shape of a thumbnail, read and written by ThumbnailSurrogateSerializer (start, end, url, text, x, y, w, h). */
class UriTextCue(
    @JvmField val startTime: Double,
    @JvmField val endTime: Double,
    @JvmField val uri: Uri,
    @JvmField val text: String
) {
    /**
     * All four default to -1. Only the secondary constructor sets them, and it stores every
     * negative input as -1.
     */
    @JvmField var cropLeft: Int = -1
    @JvmField var cropTop: Int = -1
    @JvmField var cropRight: Int = -1
    @JvmField var cropBottom: Int = -1

    // Negative crop values are normalized to -1
    constructor(
        startTime: Double,
        endTime: Double,
        cropLeft: Int,
        cropTop: Int,
        cropRight: Int,
        cropBottom: Int,
        uri: Uri,
        text: String
    ) : this(startTime, endTime, uri, text) {
        // For example, cropLeft -5 is stored as -1, while 0 and positive values are kept.
        this.cropLeft = if (cropLeft < 0) -1 else cropLeft
        this.cropTop = if (cropTop < 0) -1 else cropTop
        this.cropRight = if (cropRight < 0) -1 else cropRight
        this.cropBottom = if (cropBottom < 0) -1 else cropBottom
    }

    /** Used by the serializer: bits 1-8 of the mask mark start, end, url and text (all required), 16-128 the crops. */
    constructor(
        mask: Int, startTime: Double, endTime: Double, uri: Uri?, text: String?,
        cropLeft: Int, cropTop: Int, cropRight: Int, cropBottom: Int,
    ) : this(startTime, endTime, checkRequired(mask, uri), text!!) {
        this.cropLeft = if (mask and 16 != 0) cropLeft else -1
        this.cropTop = if (mask and 32 != 0) cropTop else -1
        this.cropRight = if (mask and 64 != 0) cropRight else -1
        this.cropBottom = if (mask and 128 != 0) cropBottom else -1
    }

    companion object {
        /** Element 2 (url) goes through the contextual Uri serializer of the player's Json. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<KSerializer<Any?>?> = arrayOf(null, null, ContextualSerializer(Uri::class) as KSerializer<Any?>, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UriTextCue> = ThumbnailSurrogateSerializer.INSTANCE as KSerializer<UriTextCue>

        private fun checkRequired(mask: Int, uri: Uri?): Uri {
            if (mask and 15 != 15) throwMissingFieldException(mask, 15, ThumbnailSurrogateSerializer.descriptor)
            return uri!!
        }
    }
}
