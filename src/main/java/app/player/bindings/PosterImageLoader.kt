package app.player.bindings

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.imaging.AssetBitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Decodes the bitmap at [assetPath] on a background dispatcher and shows it in [imageView],
 * unless the scope is no longer active by then.
 */
suspend fun CoroutineScope.loadPosterImage(imageView: ImageView, assetPath: String) {
    val assets = imageView.resources.assets
    // If the scope is cancelled during this decode, the isActive check that follows returns before
    // the view is touched.
    val bitmap = withContext(Dispatchers.IO, AssetBitmapLoader(assets, assetPath, null))
    if (!isActive) return
    if (bitmap == null) {
        imageView.visibility = View.INVISIBLE
        return
    }
    imageView.setImageBitmap(bitmap)
    imageView.visibility = View.VISIBLE
}
