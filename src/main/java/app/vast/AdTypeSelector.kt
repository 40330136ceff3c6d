package app.vast

import com.bitmovin.vastclient.internal.model.AdType

/**
 * Returns a function that reads x from whatever AdType it is given.
 */
internal fun AdTypeSelector() = { type: AdType -> type.x }
