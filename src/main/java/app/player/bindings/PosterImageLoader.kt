package app.player.bindings

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.imaging.AssetBitmapLoader
import com.facebook.react.uimanager.d0_2
import fp.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Decodes the bitmap at [assetPath] on a background dispatcher and shows it in [imageView],
 * unless the scope is no longer active by then.
 */
suspend fun CoroutineScope.loadPosterImage(imageView: ImageView, assetPath: String) {
    val assets = imageView.resources.assets
    // If the scope is cancelled during this decode, the isActive check that follows returns before
    // the view is touched.
    val bitmap = d0_2.S(AssetBitmapLoader(assets, assetPath, null), l0_2.b) as Bitmap?
    if (!isActive) return
    if (bitmap == null) {
        imageView.visibility = View.INVISIBLE
    }
    imageView.setImageBitmap(bitmap)
    imageView.visibility = View.VISIBLE
}
