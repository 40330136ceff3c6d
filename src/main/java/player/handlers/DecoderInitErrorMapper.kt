package player.handlers

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException

internal object DecoderInitErrorMapper : (DecoderInitializationException) -> DecoderInitializationException? {
    override fun invoke(error: DecoderInitializationException): DecoderInitializationException? {
        // The fallback decoder's failure, or null at the end of the chain.
        return error.Z
    }
}
