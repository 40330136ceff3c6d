package app.vast

import com.bitmovin.vastclient.internal.model.DeliveryType

/**
 * Same shape as AdTypeSelector, but reads x from a DeliveryType instead.
 */
internal fun DeliveryTypeSelector() = { type: DeliveryType -> type.x }
