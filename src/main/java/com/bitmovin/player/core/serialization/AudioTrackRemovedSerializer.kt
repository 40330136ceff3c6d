/*
 * Converts SourceEvent.AudioTrackRemoved to and from a structure with one required element,
 * "track". The AudioTrack goes through a contextual serializer with no fallback, so the format's
 * serializers module must register a serializer for AudioTrack, or both directions fail. Decoding
 * reads the element by index into a local, marks it in a bitmask and rejects input that lacks the
 * track.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin-generated descriptor type is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    /**
     * "track" is index 0 and is not optional. The required-field check after the loop enforces
     * this.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("track", false) }
    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        var track: AudioTrack? = null
        var bitMask0 = 0
        var stop = false
        while (!stop) {
            val elementIndex = structure.decodeElementIndex(descriptor)
            when (elementIndex) {
                READ_DONE -> stop = true
                0 -> {
                    // The null fallback means the contextual lookup must find an AudioTrack
                    // serializer in the format's module. The current track is passed as the old
                    // value for repeated keys.
                    track = structure.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(AudioTrack::class, null, arrayOf()),
                        track
                    )
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(this.descriptor)
        // Bit 0 must be set. For example, an empty structure leaves the mask at 0; since 0 differs
        // from 0b1, throwMissingFieldException reports the track as missing.
        if (0b1 != (bitMask0 and 0b1)) throwMissingFieldException(bitMask0, 1, this.descriptor)
        // The check above ensures that index 0 was read before the non-null assertion.
        return SourceEvent.AudioTrackRemoved(track!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        val structure = encoder.beginStructure(this.descriptor)
        // The track is always written, because the element is required and has no default to skip.
        structure.encodeSerializableElement(
            this.descriptor,
            0,
            ContextualSerializer(AudioTrack::class, null, arrayOf()),
            value.track
        )
        structure.endStructure(this.descriptor)
    }

    private const val FIELDS_COUNT = 1
    private const val READ_DONE = -1
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved"
}
