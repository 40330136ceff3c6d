/*
 * Generates a serializer for the SubtitleChanged source event. Every SubtitleTrack-typed property
 * uses a serializer looked up at runtime in the format's SerializersModule.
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
 * The encoded fields follow SubtitleChanged's constructor properties, so changing one changes the
 * output.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = SourceEvent.SubtitleChanged::class)
internal object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged>
