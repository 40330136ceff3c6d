/*
 * Generates a serializer for the SubtitleAdded source event. SubtitleTrack values are resolved
 * contextually, so the runtime SerializersModule must provide a SubtitleTrack serializer.
 */
@file:UseContextualSerialization(SubtitleTrack::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * The encoded fields follow SubtitleAdded's constructor properties, so changing one changes the
 * output.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.SubtitleAdded::class)
internal object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded>
