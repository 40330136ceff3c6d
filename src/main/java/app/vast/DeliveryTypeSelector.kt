package app.vast

import com.bitmovin.vastclient.internal.model.DeliveryType

/**
 * Same shape as AdTypeSelector, but reads value from a DeliveryType instead.
 */
internal fun DeliveryTypeSelector() = { type: DeliveryType -> type.value }
