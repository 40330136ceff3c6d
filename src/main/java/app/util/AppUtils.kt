/*
 * Gathers process-wide helpers: a parser from a color JSON map to an ARGB int, constants built by
 * c with a WebP membership check, a one-entry launcher array and a Room DAO extension. Being an
 * object, it creates every field once, on first access. @JvmField lets Java code read each field
 * as a plain static field. initialized and animatedFactory are mutable and shared by all callers.
 */
package app.util

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.room.CoroutinesRoom
import ads.model.FallbackLauncher
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imageformat.c
import com.facebook.imageutils.e_2
import com.google.ads.interactivemedia.v3.impl.r_2
import com.google.android.gms.internal.ads.cx0
import com.google.android.gms.internal.ads.xe0
import com.google.android.gms.internal.measurement.n0_2
import com.urbanairship.UALog
import json.JsonMap as JsonDict
import push.cache.CacheDao
import push.cache.CacheItem

object AppUtils {

    @JvmField
    var initialized = false

    @JvmField
    var animatedFactory: AnimatedFactoryV2Impl? = null
    /**
     * Each helper is built once, with its own fixed constructor argument.
     */
    @JvmField
    val primaryAdsHelper = cx0(11)
    @JvmField
    val secondaryAdsHelper = xe0(15)
    @JvmField
    val measurementHelper = n0_2(9)

    @JvmStatic
    fun parseColor(colorJson: JsonDict?): Int? {
        if (colorJson != null && !colorJson.isEmpty()) {
            var alpha: Float
            val rawColor: String = colorJson.opt("hex").optString()
            // getFloat falls back to 1.0f, and the result then passes through e_2.f.
            alpha = e_2.f(colorJson.opt("alpha").getFloat(1.0f))

            return if (rawColor.isEmpty()) {
                UALog.w("Invalid Color json: %s", colorJson.toString())
                null
            } else {
                try {
                    var color = Color.parseColor(rawColor)
                    // Example: with "#FF0000" and 0.5 after e_2.f, alpha becomes 127.5 and toInt
                    // truncates it to 127, giving 0x7FFF0000. A value outside 0..1 makes
                    // setAlphaComponent throw, and the catch below turns that into a logged null.
                    if (alpha != 1.0f) {
                        alpha *= 255
                        color = ColorUtils.setAlphaComponent(color, alpha.toInt())
                    }
                    color
                }catch (e:Exception){
                    UALog.e(e) { "Invalid color hex: $rawColor" }
                    null
                }
            }
        }
        return null
    }

    /**
     * Built from type-name strings. isExtendedWebP compares against four of these constants.
     */
    @JvmField
    val jpegFormat = c("JPEG")
    @JvmField
    val pngFormat = c("PNG")
    @JvmField
    val gifFormat = c("GIF")
    @JvmField
    val bmpFormat = c("BMP")
    @JvmField
    val icoFormat = c("ICO")
    @JvmField
    val webpSimpleFormat = c("WEBP_SIMPLE")
    @JvmField
    val webpLosslessFormat = c("WEBP_LOSSLESS")
    @JvmField
    val webpExtendedFormat = c("WEBP_EXTENDED")
    @JvmField
    val webpExtendedWithAlphaFormat = c("WEBP_EXTENDED_WITH_ALPHA")
    @JvmField
    val webpAnimatedFormat = c("WEBP_ANIMATED")
    @JvmField
    val heifFormat = c("HEIF")
    @JvmField
    val dngFormat = c("DNG")
    @JvmStatic
    fun isExtendedWebP(imageFormat: c): Boolean {
        return imageFormat == webpSimpleFormat || imageFormat == webpLosslessFormat
                || imageFormat == webpExtendedFormat || imageFormat == webpExtendedWithAlphaFormat
    }

    /**
     * csiKeys holds only this launcher.
     */
    @JvmField
    val additionalVideoCsi = FallbackLauncher("additional_video_csi", 1L)
    @JvmField
    val csiKeys = arrayOf<FallbackLauncher>(additionalVideoCsi)


    @JvmStatic
    suspend fun CacheDao.deleteAndInsert(item: CacheItem) {
        CoroutinesRoom.execute(db, true, r_2(this, item.key, 17))
        CoroutinesRoom.execute(db, true, r_2(this, item, 16))
    }
}
