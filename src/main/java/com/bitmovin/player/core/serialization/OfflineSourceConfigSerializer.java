package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.SourceConfig2;

/**
 * Converts OfflineSourceConfig to and from SourceConfig2.
 */
public final class OfflineSourceConfigSerializer implements KSerializer {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    public static final SerialDescriptor descriptor = new qp.h_2(SourceConfig2.Companion.serializer().getDescriptor());

    private OfflineSourceConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SourceConfig2 sourceConfig2 = (SourceConfig2) decoder.decodeSerializableValue(SourceConfig2.Companion.serializer());
        // A pair of the resolved URL and SourceType, derived from the decoded config.
        Pair urlAndType = SourceResolver.resolveSourceType(sourceConfig2);
        String url = (String) urlAndType.getFirst();
        SourceType sourceType = (SourceType) urlAndType.getSecond();
        byte[] offlineId = sourceConfig2.offlineId;
        String str = sourceConfig2.filePath;
        // filePath must be present. A null path throws NullPointerException here, before any File
        // is built.
        Intrinsics.checkNotNull(str);
        File file = new File(str);
        String str2 = sourceConfig2.posterFilePath;
        // The same rule applies to posterFilePath.
        Intrinsics.checkNotNull(str2);
        File file2 = new File(str2);
        // Only the URL, type, offlineId, the two files and autoplay come from the decoded config.
        // The last argument is always null.
        return new OfflineSourceConfig(url, sourceType, offlineId, file, file2, sourceConfig2.autoplay, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) obj;
        // The argument order must match the SourceConfig2 constructor. Swapping two fields of the
        // same type would still compile.
        encoder.encodeSerializableValue(SourceConfig2.Companion.serializer(), new SourceConfig2(offlineSourceConfig.url, offlineSourceConfig.type, offlineSourceConfig.title, offlineSourceConfig.description, offlineSourceConfig.posterSource, offlineSourceConfig.isPosterPersistent, offlineSourceConfig.subtitleTracks, offlineSourceConfig.thumbnailTrack, offlineSourceConfig.drmConfig, offlineSourceConfig.labelingConfig, offlineSourceConfig.vrConfig, offlineSourceConfig.metadata, offlineSourceConfig.options, offlineSourceConfig.videoCodecPriority, offlineSourceConfig.audioCodecPriority, offlineSourceConfig.offlineId, offlineSourceConfig.contentFolder, offlineSourceConfig.trackStateFile));
    }
}
