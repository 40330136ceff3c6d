package com.bitmovin.player.core.internal

import com.bitmovin.player.core.serializers.SerializerHolder
import kotlinx.serialization.json.Json

/** The player's JSON format: every event, config and model serializer of PlayerEventJsonConfig registered. */
object JsonConverter {
    @JvmStatic
    fun a(): Json = SerializerHolder.lazyConverter.value
}
