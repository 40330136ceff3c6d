package graphics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** A drawable resource tinted with a colour (the profile's follow button and score star). */
fun Context.tintedDrawable(resId: Int, color: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)?.mutate()?.let { drawable ->
        DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
    }
