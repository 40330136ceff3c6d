// The plugin's descriptor and missing-field helpers are used directly by this hand-written serializer.
@file:OptIn(ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for audio-track change events. serialize writes the old and new track
 * lists as elements 0 and 1. deserialize reads them in whatever order the format yields and
 * records each arrival in a bitmask before it builds the event.
 */
internal object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    /**
     * Both elements are added with isOptional false, so decoding fails unless both lists are
     * present. The position of each addElement call is the index used by the encode and decode
     * calls below, so reordering them shifts every index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2)
            .apply {
                addElement("oldAudioTracks", false)
                addElement("newAudioTracks", false)
            }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTracksChanged) {
        encoder.beginStructure(descriptor).run {
            // Each list item goes through the contextual serializer registered for AudioTrack in
            // the format's serializers module. The fallback is null, so encoding fails at runtime
            // if the module registers none.
            encodeSerializableElement(descriptor, 0,
                serializer = ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value = value.oldAudioTracks)
            encodeSerializableElement(descriptor, 1,
                serializer = ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value = value.newAudioTracks)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        return decoder.beginStructure(descriptor).run {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Bit 1 marks element 0 and bit 2 marks element 1, so a complete input ends with seen0
            // equal to 3.
            var seen0 = 0
            var oldAudioTracks: List<AudioTrack>? = null
            var newAudioTracks: List<AudioTrack>? = null
            var shouldContinue = true
            while (shouldContinue) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any
                // index outside 0..1 reaches the else branch and throws.
                when (val readField = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinue = false
                    }
                    0 -> {
                        // If the input repeats this index, the list read earlier is passed back as
                        // previousValue and the bit is set again.
                        oldAudioTracks = decodeSerializableElement(descriptor, 0,
                            deserializer = ListSerializer(
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            ),
                            previousValue = oldAudioTracks)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        newAudioTracks = decodeSerializableElement(descriptor, 1,
                            deserializer = ListSerializer(
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            ),
                            previousValue = newAudioTracks)
                        seen0 = seen0 or 2
                    }
                    else -> {
                        throw UnknownFieldException(readField)
                    }
                }
            }
            endStructure(descriptor)
            // Example: input holding only oldAudioTracks leaves seen0 at 1; 1 and 3 is 1, not 3,
            // so throwMissingFieldException reports newAudioTracks as missing.
            if (3 != (seen0 and 3)) {
                throwMissingFieldException(seen0, 3, descriptor)
            }
            // Neither cast meets null, because the mask check above ensures both elements were
            // decoded.
            SourceEvent.AudioTracksChanged(oldAudioTracks as List<AudioTrack>, newAudioTracks as List<AudioTrack>)
        }
    }
}
