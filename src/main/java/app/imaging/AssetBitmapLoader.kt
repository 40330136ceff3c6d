package app.imaging

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import java.net.URL

/**
 * Decodes the poster at [path] (a URL with its scheme, or else a file in the app's assets); null when it can't be read or decoded.
 * Its caller: app/player/bindings/PosterImageLoader.
 */
class AssetBitmapLoader(
    private val assets: AssetManager,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = runCatching {
        (if (path.contains(":")) URL(path).openStream() else assets.open(path)).use { BitmapFactory.decodeStream(it) }
    }.getOrNull()
}
