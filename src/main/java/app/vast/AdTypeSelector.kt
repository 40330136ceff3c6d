package app.vast

import com.bitmovin.vastclient.internal.model.AdType

/**
 * Returns a function that reads value from whatever AdType it is given.
 */
internal fun AdTypeSelector() = { type: AdType -> type.value }
