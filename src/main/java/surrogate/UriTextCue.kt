package surrogate

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class UriTextCue(
    @JvmField val startTime: Double,
    @JvmField val endTime: Double,
    @JvmField @Contextual val uri: Uri,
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
}
