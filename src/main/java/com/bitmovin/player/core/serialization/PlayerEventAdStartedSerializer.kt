/*
 * Generates a serializer for the AdStarted player event. AdSourceType and Ad values are resolved
 * contextually, so the runtime SerializersModule must register serializers for both types.
 */
@file:UseContextualSerialization(AdSourceType::class, Ad::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * Encoded fields follow AdStarted's primary-constructor properties, in their declared order.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.AdStarted::class)
internal object PlayerEventAdStartedSerializer : KSerializer<PlayerEvent.AdStarted>
