package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.tracking.AdEvent
import kotlin.reflect.KClass

object CollectionFilters {
    fun filterByType(event: AdEvent, kClass: KClass<*>): List<Any> {
        // Instances of subclasses also match, null items never match, and item order is kept.
        return event.ad.items().filter { kClass.java.isInstance(it) }
    }
}
