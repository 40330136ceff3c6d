package com.bitmovin.player.core.hls

import android.net.Uri
import com.bitmovin.media3.common.FileTypes
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.util.TimestampAdjuster
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.hls.BundledHlsMediaChunkExtractor
import com.bitmovin.media3.exoplayer.hls.DefaultHlsExtractorFactory
import com.bitmovin.media3.extractor.DefaultExtractorInput
import com.bitmovin.media3.extractor.Extractor
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor
import java.io.EOFException

/**
 * HLS extractor factory that can detect the container type by sniffing and that re-creates
 * fragmented MP4 extractors with additional flags.
 */
internal class CustomHlsExtractorFactory(
    private val customExtractorsEnabled: Boolean,
) : DefaultHlsExtractorFactory() {
    // Flags added to the flags of every fragmented MP4 extractor.
    private val baseFlags = 4

    /**
     * Creates the extractor for a chunk.
     *
     * When custom extractors are enabled, the container type is detected by sniffing the input.
     */
    override fun d(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        input: DefaultExtractorInput?,
        playerId: PlayerId
    ): BundledHlsMediaChunkExtractor {
        // When disabled, the default factory picks the extractor; both paths then get the
        // fragmented MP4 rebuild below.
        val extractor = if (customExtractorsEnabled) {
            customCreateExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                input,
            )
        } else {
            super.d(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, input, playerId)
        }
        // Only fragmented MP4 extractors are rebuilt, with the same arguments and baseFlags OR'd
        // into the flags, so 1 becomes 5; any other extractor is returned as is.
        return (extractor.a as? FragmentedMp4Extractor)?.let {
            BundledHlsMediaChunkExtractor(
                FragmentedMp4Extractor(
                    /* subtitleParserFactory= */ it.a_4,
                    /* flags= */ it.b or baseFlags,
                    /* timestampAdjuster= */ it.k,
                    /* sideloadedTrack= */ it.c_3,
                    /* closedCaptionFormats= */ it.d,
                    /* additionalEmsgTrackOutput= */ it.p,
                ),
                /* format= */ extractor.b,
                /* timestampAdjuster= */ extractor.c,
            )
        } ?: extractor
    }

    /**
     * Returns the first candidate that sniffs the input, otherwise the extractor built for
     * fallbackFileType.
     */
    private fun customCreateExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        input: DefaultExtractorInput?,
    ): BundledHlsMediaChunkExtractor {
        val responseHeadersInferredContainerType = FileTypes.b(responseHeaders)
        val uriInferredContainerType = FileTypes.c(uri)
        val previousFileType = FileTypes.a(format.j0)
        // Fallback priority is previous type, then URI, then headers, then FALLBACK_FILE_TYPE,
        // while detection below tries headers before URI.
        val fallbackFileType =
            previousFileType.takeIf { it != UNKNOWN_FILE_TYPE } ?: uriInferredContainerType.takeIf { it != UNKNOWN_FILE_TYPE }
                ?: responseHeadersInferredContainerType.takeIf { it != UNKNOWN_FILE_TYPE }
                ?: FALLBACK_FILE_TYPE

        val detectionSequence =
            ArrayList<Int>().apply {
                // add the previous file type
                DefaultHlsExtractorFactory.e(previousFileType, this)
                // respect the responseHeadersInferredContainerType
                DefaultHlsExtractorFactory.e(responseHeadersInferredContainerType, this)
                // respect the uriInferredContainerType
                DefaultHlsExtractorFactory.e(uriInferredContainerType, this)
                // then the default order
                for (fileType in DefaultHlsExtractorFactory.f) {
                    DefaultHlsExtractorFactory.e(fileType, this)
                }
            }.toList()

        var fallbackExtractor: Extractor? = null
        // input.f is set to 0 before the loop and after every attempt, so each candidate starts
        // from the same state.
        input!!.f = 0

        for (fileType in detectionSequence) { // try every file type of the sequence
            val extractor = g(fileType, format, muxedCaptionFormats, timestampAdjuster)

            val sniffed = try {
                extractor.h(input)
            } catch (e: EOFException) {
                // An EOFException counts as no match and the next type is tried; other exceptions
                // propagate.
                false
            } finally {
                input.f = 0
            }

            // The first match wins, so sequence order decides between types that would both match.
            if (sniffed) {
                return BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster)
            }

            // Only a candidate reached in the loop can become the fallback.
            if (fileType == fallbackFileType) {
                fallbackExtractor = extractor
            }
        }

        return BundledHlsMediaChunkExtractor(fallbackExtractor!!, format, timestampAdjuster)
    }
}

// File type value of a file type that could not be inferred.
private const val UNKNOWN_FILE_TYPE = -1

// File type used when none could be inferred.
private const val FALLBACK_FILE_TYPE = 11
