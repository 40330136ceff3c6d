/*
 * Converts SourceConfig to and from a SourceSurrogate. Reading decodes the surrogate, lets
 * SourceResolver choose one URL and its SourceType, and assembles a SourceConfig, building some
 * parts from new default objects rather than decoded data. Writing copies the config's fields into
 * a surrogate and encodes it with the surrogate's serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.SourceOptionsContainer;
import surrogate.SourceSurrogate;

public final class SourceConfigSerializer implements KSerializer {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    public static final SerialDescriptor descriptor = new qp.h_2(SourceSurrogate.Companion.serializer().getDescriptor());

    private SourceConfigSerializer() {
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SourceSurrogate surrogate = (SourceSurrogate) decoder.decodeSerializableValue(SourceSurrogate.Companion.serializer());
        // The pair's first value is the chosen URL and its second the SourceType. When the
        // surrogate has no usable URL, the resolver throws NullPointerException and decoding stops
        // there.
        final Pair correctSource = SourceResolver.resolveSourceType(surrogate);
        final String sourceUrl = (String) correctSource.getFirst();
        final SourceType sourceType = (SourceType) correctSource.getSecond();
        // Only startOffset and startOffsetTimelineReference are carried from the options container
        // into SourceOptions. The labeling config is always a new LabelingConfig, not decoded
        // data.
        final SourceOptionsContainer options = surrogate.sourceOptions;
        // persistentPoster may be absent: null is treated as false, while Boolean.TRUE yields
        // true.
        final Boolean persistentPoster = options.persistentPoster;
        // The live config takes its default.
        return new SourceConfig(sourceUrl, sourceType, surrogate.title, surrogate.description, surrogate.poster,
                persistentPoster != null ? persistentPoster.booleanValue() : false,
                surrogate.subtitleTracks, surrogate.thumbnailTrack, surrogate.drmConfig, new LabelingConfig(),
                surrogate.vrConfig, surrogate.metadata, surrogate.videoCodecPriority,
                new SourceOptions(options.startOffset, options.startOffsetTimelineReference),
                surrogate.audioCodecPriority, new SourceLiveConfig());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final SourceConfig value = (SourceConfig) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Labeling and live settings are not passed to the surrogate; on reading they come back as
        // new default objects.
        final SourceSurrogate surrogate = new SourceSurrogate(value.url, value.type, value.title, value.description,
                value.posterSource, value.isPosterPersistent, value.options, value.subtitleTracks,
                value.thumbnailTrack, value.drmConfig, value.vrConfig, value.videoCodecPriority,
                value.audioCodecPriority, value.metadata);
        encoder.encodeSerializableValue(SourceSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
