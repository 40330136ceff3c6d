/*
 * Generates a serializer for the DrmDataParsed source event. Its DrmData values are resolved
 * contextually, so encoding fails unless the runtime SerializersModule provides a DrmData
 * serializer.
 */
@file:UseContextualSerialization(DrmData::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * Fields are taken from DrmDataParsed's constructor properties and need the experimental opt-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.DrmDataParsed::class)
internal object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed>
