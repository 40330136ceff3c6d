/*
 * Generates a serializer for the Metadata player event. Its Metadata payload is resolved through
 * the runtime SerializersModule, which must supply a serializer for it.
 */
@file:UseContextualSerialization(Metadata::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * Built from the event's constructor properties, so adding or renaming one changes the encoded
 * shape.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlayerEvent.Metadata::class)
internal object PlayerEventMetadataSerializer : KSerializer<PlayerEvent.Metadata>
