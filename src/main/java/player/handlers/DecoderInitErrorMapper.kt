package player.handlers

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException

internal object DecoderInitErrorMapper : (DecoderInitializationException) -> String? {
    override fun invoke(error: DecoderInitializationException): String? {
        // May return null, since Z is handed back as a nullable String.
        return error.Z
    }
}
