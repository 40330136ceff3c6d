package com.bitmovin.player.api.advertising.vast.macro

/** Where a VAST macro is expanded. */
enum class VastMacroScope { RequestUri, TrackingPixel }

/** The context a macro is expanded in. */
data class VastMacroContext(@JvmField val scope: VastMacroScope)

/** A VAST macro with its default values. */
data class VastMacro(@JvmField val name: String, @JvmField val values: List<String>)

/** Supplies values for VAST macros; null keeps the macro's own values. */
fun interface VastMacroValueProvider {
    fun provideValues(macro: VastMacro, context: VastMacroContext): List<String>?
}
