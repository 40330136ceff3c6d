/*
 * Reads and writes PlaybackConfig as a structure of eleven elements, each of them optional with a
 * default. The static block fixes element names and indices, which both methods use, and element n
 * owns bit 1 << n in the seen-fields mask. On reading, an absent element gets a hard-coded
 * default. On writing, an element equal to that same default is skipped unless the encoder asks
 * for defaults. Each default is therefore written out twice, once per direction, and both copies
 * must match for a written config to read back unchanged.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaybackConfigSerializer implements KSerializer {
    public static final PlaybackConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private PlaybackConfigSerializer() {
    }

    static {
        INSTANCE = new PlaybackConfigSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = l5.c.p("com.bitmovin.player.api.PlaybackConfig", null, 11, "autoplay", true);
        // Element order fixes the indices used below: autoplay is read and written at 0, muted at
        // 1, and so on up to handleAudioBecomingNoisy at 10. Inserting a name in the middle would
        // shift every later index and mask bit.
        pluginGeneratedSerialDescriptor.addElement("muted", true);
        pluginGeneratedSerialDescriptor.addElement("timeShift", true);
        pluginGeneratedSerialDescriptor.addElement("videoCodecPriority", true);
        pluginGeneratedSerialDescriptor.addElement("audioCodecPriority", true);
        pluginGeneratedSerialDescriptor.addElement("tunneledPlaybackEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("seekMode", true);
        pluginGeneratedSerialDescriptor.addElement("audioFilter", true);
        pluginGeneratedSerialDescriptor.addElement("videoFilter", true);
        pluginGeneratedSerialDescriptor.addElement("handleAudioFocus", true);
        pluginGeneratedSerialDescriptor.addElement("handleAudioBecomingNoisy", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result of decodeSequentially is discarded; the loop below always runs and reads
        // elements by the index the decoder reports.
        compositeDecoder.decodeSequentially();
        // These starting values are placeholders: after the loop each one is used only when its
        // bit is set, and is otherwise replaced by the default.
        boolean decodedAutoplay = false;
        boolean decodedMuted = false;
        boolean decodedTimeShift = false;
        List videoCodecPriority = null;
        List audioCodecPriority = null;
        boolean decodedTunneledPlaybackEnabled = false;
        SeekMode decodedSeekMode = null;
        MediaFilter decodedAudioFilter = null;
        MediaFilter decodedVideoFilter = null;
        boolean decodedHandleAudioFocus = false;
        boolean decodedHandleAudioBecomingNoisy = false;
        int seenFields = 0;
        boolean decoding = true;

        while (decoding) {
            final int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    decodedAutoplay = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    // Element n sets bit 1 << n, so autoplay sets 0x1 and, for example,
                    // videoFilter at index 8 sets 0x100.
                    seenFields |= 0x1;
                    break;
                case 1:
                    decodedMuted = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 0x2;
                    break;
                case 2:
                    decodedTimeShift = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields |= 0x4;
                    break;
                case 3:
                    // If an element appears twice, the later read replaces the earlier one. For
                    // list and enum elements, the earlier value is also handed to the decoder as
                    // the previous value.
                    videoCodecPriority = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), videoCodecPriority);
                    seenFields |= 0x8;
                    break;
                case 4:
                    audioCodecPriority = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), audioCodecPriority);
                    seenFields |= 0x10;
                    break;
                case 5:
                    decodedTunneledPlaybackEnabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                case 6:
                    // A new EnumSerializer is built on each read from SeekMode's serial name and
                    // its constants; the filters below do the same with MediaFilter.
                    decodedSeekMode = (SeekMode) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new EnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), decodedSeekMode);
                    seenFields |= 0x40;
                    break;
                case 7:
                    decodedAudioFilter = (MediaFilter) compositeDecoder.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            7,
                            new EnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                            decodedAudioFilter
                    );
                    seenFields |= 0x80;
                    break;
                case 8:
                    decodedVideoFilter = (MediaFilter) compositeDecoder.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            8,
                            new EnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                            decodedVideoFilter
                    );
                    seenFields |= 0x100;
                    break;
                case 9:
                    decodedHandleAudioFocus = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 9);
                    seenFields |= 0x200;
                    break;
                case 10:
                    decodedHandleAudioBecomingNoisy = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 10);
                    seenFields |= 0x400;
                    break;
                default:
                    // Any index outside 0 to 10, other than DONE, ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The required mask here is 0, and seenFields & 0 is always 0, so this branch never runs;
        // every field falls back to the defaults below.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, pluginGeneratedSerialDescriptor);
            throw null;
        } else {
            // For input {"muted": true}, only 0x2 is set. That gives autoplay false, muted true,
            // timeShift true, both default codec lists, SeekMode.Exact, both filters Loose, and
            // both audio-handling flags false.
            final boolean autoplay = (seenFields & 0x1) == 0 ? false : decodedAutoplay;
            final boolean muted = (seenFields & 0x2) == 0 ? false : decodedMuted;
            final boolean timeShift = (seenFields & 0x4) == 0 ? true : decodedTimeShift;
            if ((seenFields & 0x8) == 0) {
                // This default video codec list must match the one compared against in serialize.
                videoCodecPriority = CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"});
            }

            if ((seenFields & 0x10) == 0) {
                // This default audio codec list must match the one compared against in serialize.
                audioCodecPriority = CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"});
            }

            final boolean tunneledPlaybackEnabled = (seenFields & 0x20) == 0 ? false : decodedTunneledPlaybackEnabled;
            final SeekMode seekMode = (seenFields & 0x40) == 0 ? SeekMode.Exact : decodedSeekMode;
            final MediaFilter audioFilter = (seenFields & 0x80) == 0 ? MediaFilter.Loose : decodedAudioFilter;
            final MediaFilter videoFilter = (seenFields & 0x100) == 0 ? MediaFilter.Loose : decodedVideoFilter;
            final boolean handleAudioFocus = (seenFields & 0x200) == 0 ? false : decodedHandleAudioFocus;
            final boolean handleAudioBecomingNoisy = (seenFields & 0x400) == 0 ? false : decodedHandleAudioBecomingNoisy;
            // The eighth constructor argument is always null; no element of this descriptor feeds
            // it.
            return new PlaybackConfig(autoplay, muted, timeShift, videoCodecPriority, audioCodecPriority, tunneledPlaybackEnabled, seekMode, null, audioFilter, videoFilter, handleAudioFocus, handleAudioBecomingNoisy);
        }
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final PlaybackConfig value = (PlaybackConfig) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written when the encoder asks for defaults or when the value differs
        // from the default used on reading. autoplay defaults to false, so otherwise only true is
        // written.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.isAutoplayEnabled) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, value.isAutoplayEnabled);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.isMuted) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, value.isMuted);
        }

        // timeShift defaults to true, so the test is inverted and the element is written only when
        // the value is false.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !value.isTimeShiftEnabled) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.isTimeShiftEnabled);
        }

        // The list is compared by equality with a freshly built default list. The same five
        // strings in the same order are skipped, while any other order or content is written.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(value.videoCodecPriority, CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), value.videoCodecPriority);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(value.audioCodecPriority, CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), value.audioCodecPriority);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.isTunneledPlaybackEnabled) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 5, value.isTunneledPlaybackEnabled);
        }

        // Enum values are compared by identity against the default constants: Exact for seekMode
        // and Loose for both filters.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.seekMode != SeekMode.Exact) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new EnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), value.seekMode);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.audioFilter != MediaFilter.Loose) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, new EnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), value.audioFilter);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || value.videoFilter != MediaFilter.Loose) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, new EnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), value.videoFilter);
        }

        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || value.handleAudioFocus) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 9, value.handleAudioFocus);
        }

        // handleAudioBecomingNoisy defaults to false, so otherwise only true is written.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || value.handleAudioBecomingNoisy) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 10, value.handleAudioBecomingNoisy);
        }

        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
