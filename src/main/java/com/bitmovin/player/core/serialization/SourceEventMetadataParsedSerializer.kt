/*
 * Generates a serializer for the MetadataParsed source event. Metadata values are looked up
 * contextually, so the runtime SerializersModule needs a Metadata serializer registered.
 */
@file:UseContextualSerialization(Metadata::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * The encoded fields come from MetadataParsed's constructor properties, so changing one changes
 * the output.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.MetadataParsed::class)
internal object SourceEventMetadataParsedSerializer : KSerializer<SourceEvent.MetadataParsed>
