package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.core.sources.UriUtils
import com.bitmovin.player.core.thumbnail.ThumbnailRequest
import com.bitmovin.player.core.thumbnail.ThumbnailTrack
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ThumbnailSourceLoader(
    private val request: ThumbnailRequest,
    private val loader: ThumbnailDependencies,
) {
    suspend fun load(): List<ThumbnailTrack> {
        val baseUri = ThumbnailUriUtils.getBaseUri(UriUtils.parseUri(request.url))

        val deferrals = request.streams.map { service ->
            val uri = UriUtils.parseUri(service.uri)
            val resolved = ThumbnailUriUtils.resolveUri(uri, baseUri)

            withContext(loader.scopeProvider.dispatchers().main) {
                async {
                    loader.fetchImage(resolved)
                }
            }
        }.awaitAll()

        return deferrals.zip(request.streams).mapNotNull { (data, service) ->
            val bytes = data ?: return@mapNotNull null
            val uri = UriUtils.parseUri(service.uri)
            val playlistUri = ThumbnailUriUtils.getBaseUri(uri)
            val resolved = ThumbnailUriUtils.resolveUri(playlistUri, baseUri)

            val result = withContext(loader.scopeProvider.dispatchers().background) {
                ThumbnailPlaylistParser(resolved, loader, service.resolution, bytes).parse()
            }

            when (result) {
                is ThumbnailsResult.Success -> ThumbnailTrack(result.thumbnails, service.resolution)
                is ThumbnailsResult.Failure -> {
                    loader.deficiencyService.report(result.warning)
                    null
                }
            }
        }
    }
}
