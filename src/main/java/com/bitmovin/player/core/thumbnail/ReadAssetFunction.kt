package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The block AssetLoaderImpl runs on the io dispatcher: reads the resource at [url], an app asset
 * ("asset:///path", through the loader's AssetManager) or anything its URL opens (the last constructor
 * argument is the unused completion).
 */
internal class ReadAssetFunction(
    private val url: String,
    private val loader: AssetLoaderImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ThumbnailLoaderResult {
    override suspend fun invoke(scope: CoroutineScope): ThumbnailLoaderResult = try {
        val bytes = if (url.startsWith(ASSET_PREFIX)) {
            loader.assetManager.open(url.removePrefix(ASSET_PREFIX)).use { it.readBytes() }
        } else {
            URL(url).openStream().use { it.readBytes() }
        }
        ThumbnailLoaderResult.Success(bytes)
    } catch (e: IOException) {
        ThumbnailLoaderResult.Failure(
            SourceEvent.Warning(SourceWarningCode.ThumbnailLoadingFailed, "Could not load thumbnail track: $url"),
        )
    }

    private companion object {
        const val ASSET_PREFIX = "asset:///"
    }
}
