/*
 * Holds a theme choice (follow the system night setting, a fixed light or dark mode, and a base
 * dark color) and can be written to and rebuilt from a Parcel. At construction it derives a
 * brighter and a darker shade of darkColor. isDarkModeEnabled picks between the system night flag,
 * read by the companion helper, and themeMode. equals, hashCode and toString cover only the three
 * constructor values, since both shades follow from darkColor.
 */
package landaZo.common.options.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlin.math.min

data class LandaZoThemeParams(
    val isSupportSystemDarkMode: Boolean = true,
    val themeMode: LandaZoThemeMode = LandaZoThemeMode.LIGHT,
    @ColorInt val darkColor: Int = Color.parseColor(DEFAULT_DARK_COLOR)
) : Parcelable {

    companion object {

        /**
         * Multipliers on the HSV value (brightness) channel of darkColor; the bright one is capped
         * at 1 in init.
         */
        private const val BRIGHT_COEFFICIENT = 1.8f
        private const val DARKEN_COEFFICIENT = .4f

        private const val DEFAULT_DARK_COLOR = "#181818"

        @JvmField
        val CREATOR: Parcelable.Creator<LandaZoThemeParams> = Creator()

        @JvmName("default_") fun default() = LandaZoThemeParams()

        fun isSystemNightModeEnabled(context: Context): Boolean {
            // Masking keeps only the night bits of uiMode, so an undefined night state also counts
            // as not dark.
            return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false
                else -> false
            }
        }
    }

    val brighterColor: Int
    val darkenColor: Int

    init {

        // Only the value channel changes; hue and saturation stay. For the default #181818 the
        // value is about 0.094, giving about 0.169 (near #2B2B2B) for brighterColor and about
        // 0.038 (near #0A0A0A) for darkenColor.
        val hsv = FloatArray(3)

        Color.colorToHSV(darkColor, hsv)

        val HSVLightFloatis = floatArrayOf(
            hsv[0],
            hsv[1],
            min(1f, hsv[2] * BRIGHT_COEFFICIENT)
        )

        val HSVLightFloat = floatArrayOf(
            hsv[0],
            hsv[1],
            min(1f, hsv[2] * DARKEN_COEFFICIENT)
        )

        brighterColor = Color.HSVToColor(HSVLightFloatis)

        darkenColor = Color.HSVToColor(HSVLightFloat)
    }

    fun isDarkModeEnabled(context: Context): Boolean {
        // Below API 26 the system night setting is never consulted, even when
        // isSupportSystemDarkMode is true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSupportSystemDarkMode) {
                isSystemNightModeEnabled(context)
            } else {
                themeMode == LandaZoThemeMode.DARK
            }
        } else {
            themeMode == LandaZoThemeMode.DARK
        }
    }

    override fun toString(): String {
        return "LandaZoThemeParams(" +
            "isSupportSystemDarkMode=$isSupportSystemDarkMode, " +
            "themeMode=$themeMode, " +
            "darkColor=$darkColor" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LandaZoThemeParams) return false

        if (isSupportSystemDarkMode != other.isSupportSystemDarkMode) return false
        if (themeMode != other.themeMode) return false
        if (darkColor != other.darkColor) return false

        return true
    }

    override fun hashCode(): Int {
        // The boolean becomes 1 or 0 so it can join the usual 31-multiplier hash.
        var result = if (isSupportSystemDarkMode) 1 else 0
        result = 31 * result + themeMode.hashCode()
        result = 31 * result + darkColor.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Renaming a LandaZoThemeMode
     * constant makes valueOf throw on values that were already parceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The boolean is stored as an int; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (isSupportSystemDarkMode) 1 else 0)
        dest.writeString(themeMode.name)
        dest.writeInt(darkColor)
    }

    /**
     * @suppress
     */
    class Creator : Parcelable.Creator<LandaZoThemeParams> {

        override fun createFromParcel(parcel: Parcel): LandaZoThemeParams {
            return LandaZoThemeParams(
                parcel.readInt() != 0,
                LandaZoThemeMode.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LandaZoThemeParams?> {
            return arrayOfNulls(size)
        }
    }

}
