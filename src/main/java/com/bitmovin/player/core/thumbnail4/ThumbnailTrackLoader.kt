/*
 * Loads a thumbnail track from the action's URL and returns it as a one-element list, or as an
 * empty list with a source warning when loading or parsing fails. The asset loader's result picks
 * the branch. On success the raw data goes to the WebVTT parser. On failure the loader's own
 * warning is forwarded unchanged. An IOException or IllegalArgumentException from the parse goes
 * to reportError, which picks the warning from the exception's cause.
 */
package com.bitmovin.player.core.thumbnail4

import com.bitmovin.media3.common.ParserException
import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.errors.SourceErrorSink
import com.bitmovin.player.core.thumbnail.AssetLoader
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult as LoaderResult
import com.bitmovin.player.core.thumbnail.SessionAction
import com.bitmovin.player.core.thumbnail.ThumbnailTrack as ThumbnailResult
import java.io.IOException

internal class ThumbnailTrackLoader(
    private val loader: AssetLoader,
    private val webVttThumbnailParser: ThumbnailParser,
    private val deficiencyService: SourceErrorSink,
) {
    /**
     * An IOException or IllegalArgumentException from the parse does not propagate and leaves the
     * caller with an empty list; any other exception from the parser or loader still propagates.
     */
    suspend fun loadThumbnails(action: SessionAction.TrackInput): List<ThumbnailResult> {
        return when (val result = loader.load(action.url)) {
            is LoaderResult.Success -> try {
                listOf(
                    ThumbnailResult.Loaded(
                        webVttThumbnailParser.parse(
                            action.url,
                            result.data,
                        ),
                    ),
                )
            } catch (e: IOException) {
                reportError(e)
                emptyList()
            } catch (e: IllegalArgumentException) {
                reportError(e)
                emptyList()
            }

            is LoaderResult.Failure -> {
                // No extra log line is written here, unlike in reportError.
                deficiencyService.emitWarning(result.warning)
                emptyList()
            }
        }
    }

    private fun reportError(e: Exception) {
        // Only the cause is inspected. For example, an IOException wrapping a ParserException is
        // reported as a format problem, with the cause's message included. Any other cause, or no
        // cause at all, as with a plain IllegalArgumentException, is reported as
        // ThumbnailLoadingFailed.
        val deficiencyEvent = if (e.cause is SubtitleDecoderException || e.cause is ParserException) {
            ThumbnailLog.logger.warn("Could not parse thumbnail track", e)
            SourceEvent.Warning(
                code = SourceWarningCode.UnsupportedCodecOrFormat,
                message = "Could not parse thumbnail track: ${e.cause?.message}",
            )
        } else {
            ThumbnailLog.logger.warn("Could not load thumbnail track", e)
            SourceEvent.Warning(
                code = SourceWarningCode.ThumbnailLoadingFailed,
                message = "Could not load thumbnail track",
            )
        }
        // Each failure handled here emits exactly one warning.
        deficiencyService.emitWarning(deficiencyEvent)
    }
}
