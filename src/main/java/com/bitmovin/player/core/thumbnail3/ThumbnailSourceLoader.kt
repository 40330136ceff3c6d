/*
 * Loads every thumbnail stream of a source input and parses each one into a ThumbnailTrack entry.
 * Stream URIs are resolved against the base of the source URL and fetched on the IO dispatcher.
 * Downloads that do not return Success are skipped without a warning, while parse Failures emit
 * their warning through deficiencyService and are dropped. Exceptions thrown while parsing are not
 * caught here.
 */
package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.core.sources.UriUtils
import com.bitmovin.player.core.thumbnail.SessionAction
import com.bitmovin.player.core.thumbnail.ThumbnailTrack
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ThumbnailSourceLoader(
    private val request: SessionAction.SourceInput,
    private val loader: ThumbnailDependencies,
) {
    suspend fun load(): List<ThumbnailTrack> {
        val baseUri = ThumbnailUriUtils.getBaseUri(UriUtils.toUri(request.url))

        // The result list keeps the order of request.streams, which the zip below relies on to
        // pair each download with its stream.
        val deferrals = request.streams.map { service ->
            val uri = UriUtils.toUri(service.uri)
            val resolved = ThumbnailUriUtils.resolveUri(uri, baseUri)

            withContext(loader.scopeProvider.dispatchers.io) {
                async {
                    (loader.loader.load(resolved.toString()) as? ThumbnailLoaderResult.Success)?.data
                }
            }
        }.awaitAll()

        return deferrals.zip(request.streams).mapNotNull { (data, service) ->
            val bytes = data ?: return@mapNotNull null
            val uri = UriUtils.toUri(service.uri)
            val playlistUri = ThumbnailUriUtils.getBaseUri(uri)
            // The parser gets the stream's base URI, resolved against the source base, and
            // resolves segment URIs relative to it.
            val resolved = ThumbnailUriUtils.resolveUri(playlistUri, baseUri)

            val result = withContext(loader.scopeProvider.dispatchers.io) {
                ThumbnailPlaylistParser(resolved, loader, service.resolution, bytes).parse()
            }

            when (result) {
                is ThumbnailsResult.Success -> ThumbnailTrack.Entry(result.thumbnails, service.resolution)
                else -> {
                    loader.deficiencyService.emitWarning((result as ThumbnailsResult.Failure).warning)
                    null
                }
            }
        }
    }
}
