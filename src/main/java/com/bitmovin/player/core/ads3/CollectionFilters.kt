/*
 * Returns the tracking pixels of an event's AdItem2 that are instances of kClass; any other ad, or
 * null pixels, gives an empty list.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.tracking.AdEvent
import kotlin.reflect.KClass

object CollectionFilters {
    fun <T : Any> filterByType(event: AdEvent, kClass: KClass<out T>): List<T> {
        @Suppress("UNCHECKED_CAST")
        return ((event.ad as? AdItem2)?.trackingPixels as List<Any>? ?: emptyList()).filter { kClass.java.isInstance(it) } as List<T>
    }
}
