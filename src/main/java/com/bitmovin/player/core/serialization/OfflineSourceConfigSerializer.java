/*
 * Converts OfflineSourceConfig to and from the SourceConfig2 surrogate. serialize copies nineteen
 * config properties into a new SourceConfig2 and encodes it with
 * SourceConfig2.Companion.serializer(). deserialize decodes a SourceConfig2 with that same
 * serializer, resolves URL and SourceType through SourceResolver, and turns the two stored paths
 * into File objects. The nested SurrogateSerializer holds a twenty-element descriptor for
 * SourceConfig2 and write and read routines whose indices 0 to 19 line up with the twenty names
 * listed in its static block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.SourceConfig2;
import surrogate.SourceOptionsContainer;
import surrogate.SourceSurrogate2;

public final class OfflineSourceConfigSerializer implements KSerializer {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    /**
     * Built from the descriptor of SourceConfig2.Companion.serializer() through qp.h_2, so the
     * outer serializer reports a descriptor derived from the surrogate's rather than one of its
     * own.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(SourceConfig2.Companion.serializer().getDescriptor());

    private OfflineSourceConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decoding goes entirely through the surrogate serializer; all conversion happens
        // afterwards on the resulting SourceConfig2.
        SourceConfig2 sourceConfig2 = (SourceConfig2) decoder.decodeSerializableValue(SourceConfig2.Companion.serializer());
        // The returned Pair carries the URL first and the SourceType second; the casts below throw
        // ClassCastException if SourceResolver hands back other types.
        Pair urlAndType = SourceResolver.resolveSourceType(sourceConfig2);
        String url = (String) urlAndType.getFirst();
        SourceType sourceType = (SourceType) urlAndType.getSecond();
        // The decoded drmKey becomes the offline id argument of the OfflineSourceConfig.
        byte[] offlineId = sourceConfig2.drmKey;
        String str = sourceConfig2.cacheDirectoryPath;
        // The cache directory path must be present. A null path throws NullPointerException here, before any File
        // is built.
        Intrinsics.checkNotNull(str);
        File file = new File(str);
        String str2 = sourceConfig2.stateFilePath;
        // The same rule applies to the state file path.
        Intrinsics.checkNotNull(str2);
        File file2 = new File(str2);
        // Only the URL, type, the DRM key, the two files and the offline restriction come from the decoded config.
        // The last argument is always null.
        return new OfflineSourceConfig(url, sourceType, offlineId, file, file2, sourceConfig2.restrictToOffline, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an OfflineSourceConfig; any other type fails in this cast before anything is
        // written.
        OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) obj;
        // The nineteen arguments are taken in SourceConfig2's constructor order, starting with url
        // and type and ending with restrictToOffline, contentFolder and trackStateFile;
        // labelingConfig and offlineLicenseKey are passed as well.
        encoder.encodeSerializableValue(SourceConfig2.Companion.serializer(), new SourceConfig2(offlineSourceConfig.url, offlineSourceConfig.type, offlineSourceConfig.title, offlineSourceConfig.description, offlineSourceConfig.posterSource, offlineSourceConfig.isPosterPersistent, offlineSourceConfig.subtitleTracks, offlineSourceConfig.thumbnailTrack, offlineSourceConfig.drmConfig, offlineSourceConfig.labelingConfig, offlineSourceConfig.vrConfig, offlineSourceConfig.metadata, offlineSourceConfig.options, offlineSourceConfig.videoCodecPriority, offlineSourceConfig.audioCodecPriority, offlineSourceConfig.offlineLicenseKey, offlineSourceConfig.restrictToOffline, offlineSourceConfig.contentFolder, offlineSourceConfig.trackStateFile));
    }

    /**
     * The serializer of the offline surrogate (SourceConfig2), from OfflineSourceConfigSerializer.2.java: a second
     * class under this name, kept here as a nested class.
     */
    public static final class SurrogateSerializer implements sp.f0_2 {

        /**
         * Declared before the static block, so the descriptor constructor there receives this
         * instance rather than null.
         */
        public static final SurrogateSerializer INSTANCE = new SurrogateSerializer();
        public static final sp.g1_2 DESCRIPTOR;

        private SurrogateSerializer() {
        }

        /**
         * Writes a SourceConfig2 element by element. Indices 5, 10, 16 and 17 are passed every
         * time. The other indices from 6 on are skipped when composite.r(descriptor) returns false
         * and the value is null, false, or the ko.r_2.x object by ag.c1.k. Index 12 and the two
         * path elements use their own rules.
         */
        @Override
        public void b(rp.d encoder, Object o) {
            // The casts here and to z6.b_2 below throw ClassCastException when the object, or the
            // composite returned by encoder.c, is of another type.
            SourceConfig2 value = (SourceConfig2) o;
            ag.c1.u(encoder, "encoder");
            ag.c1.u(value, "value");
            sp.g1_2 descriptor = DESCRIPTOR;
            rp.b_2 composite = encoder.c(descriptor);

            // Fields 0 to 4 are written by the base surrogate
            SourceSurrogate2.write$Self(value, composite, descriptor);
            // title (index 5) is passed even when null, unlike description and poster.
            composite.p(descriptor, 5, sp.r1_2.a, value.title);
            // Example: with description null and composite.r(descriptor) false, no call is made
            // for index 6; a non-null description is always passed.
            if (composite.r(descriptor) || value.description != null) {
                composite.p(descriptor, 6, sp.r1_2.a, value.description);
            }

            if (composite.r(descriptor) || value.posterUrl != null) {
                composite.p(descriptor, 7, sp.r1_2.a, value.posterUrl);
            }

            // A false isPersistentPoster is skipped under the same rule; true always reaches x at
            // index 8.
            if (composite.r(descriptor) || value.isPersistentPoster) {
                ((z6.b_2) composite).x(descriptor, 8, value.isPersistentPoster);
            }

            // Child serializers from the surrogate class; entries 9, 10 and 12 to 15 serve the
            // matching indices both here and in a().
            pp.c[] serializers = SourceConfig2.childSerializers;
            // The list reaches E only when composite.r(descriptor) is true or ag.c1.k returns
            // false for it and ko.r_2.x; the same test guards both codec-priority lists at indices
            // 13 and 14.
            if (composite.r(descriptor) || !ag.c1.k(value.subtitleTracks, ko.r_2.x)) {
                ((z6.b_2) composite).E(
                    descriptor,
                    9,
                    serializers[9],
                    value.subtitleTracks
                );
            }

            // thumbnailTrack has no guard, so index 10 is reached for every value, null included.
            composite.p(descriptor, 10, serializers[10], value.thumbnailTrack);
            // Index 11 uses DrmConfigSerializer.INSTANCE directly rather than serializers[11].
            if (composite.r(descriptor) || value.drmConfig != null) {
                composite.p(descriptor, 11, DrmConfigSerializer.INSTANCE, value.drmConfig);
            }

            // Unlike its neighbours, this check ignores composite.r(descriptor). A VrConfig equal to
            // new VrConfig() is never written.
            if (!ag.c1.k(value.vrConfig, new VrConfig())) {
                ((z6.b_2) composite).E(descriptor, 12, serializers[12], value.vrConfig);
            }

            if (composite.r(descriptor) || !ag.c1.k(value.videoCodecPriority, ko.r_2.x)) {
                ((z6.b_2) composite).E(
                    descriptor,
                    13,
                    serializers[13],
                    value.videoCodecPriority
                );
            }

            if (composite.r(descriptor) || !ag.c1.k(value.audioCodecPriority, ko.r_2.x)) {
                ((z6.b_2) composite).E(
                    descriptor,
                    14,
                    serializers[14],
                    value.audioCodecPriority
                );
            }

            // metadata at index 15 follows the null-or-r rule and uses serializers[15].
            if (composite.r(descriptor) || value.metadata != null) {
                composite.p(descriptor, 15, serializers[15], value.metadata);
            }

            // drmKey and restrictToOffline (indices 16 and 17) have no guard.
            composite.p(descriptor, 16, sp.i_2.c, value.drmKey);
            ((z6.b_2) composite).x(descriptor, 17, value.restrictToOffline);
            // When composite.r(descriptor) is false, index 18 is reached only if ag.c1.k returns
            // false for cacheDirectoryPath and the absolute path of cacheDirectory, which is null
            // when cacheDirectory is null. Example: path "/data/c" with cacheDirectory new
            // File("/data/c") hands "/data/c" and "/data/c" to ag.c1.k.
            String cacheDirectoryPath = value.cacheDirectoryPath;
            if (composite.r(descriptor)) {
                composite.p(descriptor, 18, sp.r1_2.a, cacheDirectoryPath);
            } else {
                File cacheDirectory = value.cacheDirectory;
                if (!ag.c1.k(cacheDirectoryPath, cacheDirectory != null ? cacheDirectory.getAbsolutePath() : null)) {
                    composite.p(descriptor, 18, sp.r1_2.a, cacheDirectoryPath);
                }
            }

            // Index 19 follows the same rule with stateFilePath and stateFile.
            String stateFilePath = value.stateFilePath;
            if (composite.r(descriptor)) {
                composite.p(descriptor, 19, sp.r1_2.a, stateFilePath);
            } else {
                File stateFile = value.stateFile;
                if (!ag.c1.k(stateFilePath, stateFile != null ? stateFile.getAbsolutePath() : null)) {
                    composite.p(descriptor, 19, sp.r1_2.a, stateFilePath);
                }
            }

            composite.b(descriptor);
        }

        /**
         * Reads a SourceConfig2 from element indices 0 to 19 in any order and builds it with a bit
         * mask of the indices seen. Elements that never appear keep their start values: null for
         * references, false for the two booleans.
         */
        @Override
        public Object a(rp.c decoder) {
            ag.c1.u(decoder, "decoder");
            sp.g1_2 descriptor = DESCRIPTOR;
            rp.a_2 composite = decoder.c(descriptor);
            // Entries 9, 10 and 12 to 15 serve the same indices as in b().
            pp.c[] serializers = SourceConfig2.childSerializers;
            composite.l();

            String dash = null;
            String hls = null;
            String smooth = null;
            String progressive = null;
            SourceOptionsContainer options = null;
            String title = null;
            String description = null;
            String poster = null;
            boolean isPersistentPoster = false;
            List subtitleTracks = null;
            ThumbnailTrack thumbnailTrack = null;
            DrmConfig drmConfig = null;
            VrConfig vrConfig = null;
            List videoCodecPriority = null;
            List audioCodecPriority = null;
            Map metadata = null;
            byte[] drmKey = null;
            boolean restrictToOffline = false;
            String cacheDir = null;
            String stateFile = null;
            // Bit n is set when index n is read, from 1 for dash up to 524288 (1 << 19) for
            // state_file. Example: input with only title and drm_key gives 32 | 65536 = 65568. The
            // mask is passed to the constructor, not checked here.
            int bitField0 = 0;
            boolean keepLooping = true;
            while (keepLooping) {
                // -1 ends the loop; 0 to 19 each fill one local and set one bit; any other index
                // throws UnknownFieldException. Each call passes the local's current value as its
                // last argument, so a repeated index is given what was read before.
                int index = composite.i(descriptor);
                switch (index) {
                    case -1:
                        keepLooping = false;
                        continue;
                    // Indices 0 to 3 (dash, hls, smooth, progressive) are all read through
                    // sp.r1_2.a with t and cast to String.
                    case 0:
                        dash = (String) composite.t(
                            descriptor,
                            0,
                            sp.r1_2.a,
                            dash
                        );
                        bitField0 = bitField0 | 1;
                        continue;
                    case 1:
                        hls = (String) composite.t(
                            descriptor,
                            1,
                            sp.r1_2.a,
                            hls
                        );
                        bitField0 = bitField0 | 2;
                        continue;
                    case 2:
                        smooth = (String) composite.t(
                            descriptor,
                            2,
                            sp.r1_2.a,
                            smooth
                        );
                        bitField0 = bitField0 | 4;
                        continue;
                    case 3:
                        progressive = (String) composite.t(
                            descriptor,
                            3,
                            sp.r1_2.a,
                            progressive
                        );
                        bitField0 = bitField0 | 8;
                        continue;
                    // Index 4 goes through p with SourceOptionsContainerSerializer.INSTANCE. The
                    // indices read here with p or w (4, 8, 9, 12, 13, 14, 17) are exactly those
                    // d() lists without pc.f_2.h, while every index read with t is wrapped there.
                    case 4:
                        options = (SourceOptionsContainer) composite.p(
                            descriptor,
                            4,
                            SourceOptionsContainerSerializer.INSTANCE,
                            options
                        );
                        bitField0 = bitField0 | 16;
                        continue;
                    case 5:
                        title = (String) composite.t(
                            descriptor,
                            5,
                            sp.r1_2.a,
                            title
                        );
                        bitField0 = bitField0 | 32;
                        continue;
                    case 6:
                        description = (String) composite.t(
                            descriptor,
                            6,
                            sp.r1_2.a,
                            description
                        );
                        bitField0 = bitField0 | 64;
                        continue;
                    case 7:
                        poster = (String) composite.t(
                            descriptor,
                            7,
                            sp.r1_2.a,
                            poster
                        );
                        bitField0 = bitField0 | 128;
                        continue;
                    case 8:
                        // The boolean at index 8 is read with w; when absent, isPersistentPoster
                        // stays false.
                        isPersistentPoster = composite.w(descriptor, 8);
                        bitField0 = bitField0 | 256;
                        continue;
                    case 9:
                        subtitleTracks = (List) composite.p(
                            descriptor,
                            9,
                            serializers[9],
                            subtitleTracks
                        );
                        bitField0 = bitField0 | 512;
                        continue;
                    case 10:
                        thumbnailTrack = (ThumbnailTrack) composite.t(
                            descriptor,
                            10,
                            serializers[10],
                            thumbnailTrack
                        );
                        bitField0 = bitField0 | 1024;
                        continue;
                    case 11:
                        // drmConfig uses DrmConfigSerializer.INSTANCE, matching index 11 in b()
                        // and d().
                        drmConfig = (DrmConfig) composite.t(
                            descriptor,
                            11,
                            DrmConfigSerializer.INSTANCE,
                            drmConfig
                        );
                        bitField0 = bitField0 | 2048;
                        continue;
                    case 12:
                        vrConfig = (VrConfig) composite.p(
                            descriptor,
                            12,
                            serializers[12],
                            vrConfig
                        );
                        bitField0 = bitField0 | 4096;
                        continue;
                    case 13:
                        videoCodecPriority = (List) composite.p(
                            descriptor,
                            13,
                            serializers[13],
                            videoCodecPriority
                        );
                        bitField0 = bitField0 | 8192;
                        continue;
                    case 14:
                        audioCodecPriority = (List) composite.p(
                            descriptor,
                            14,
                            serializers[14],
                            audioCodecPriority
                        );
                        bitField0 = bitField0 | 16384;
                        continue;
                    case 15:
                        metadata = (Map) composite.t(
                            descriptor,
                            15,
                            serializers[15],
                            metadata
                        );
                        bitField0 = bitField0 | 32768;
                        continue;
                    case 16:
                        drmKey = (byte[]) composite.t(
                            descriptor,
                            16,
                            sp.i_2.c,
                            drmKey
                        );
                        bitField0 = bitField0 | 65536;
                        continue;
                    case 17:
                        restrictToOffline = composite.w(descriptor, 17);
                        bitField0 = bitField0 | 131072;
                        continue;
                    // Indices 18 and 19 are kept as strings; no File is created in this method.
                    case 18:
                        cacheDir = (String) composite.t(
                            descriptor,
                            18,
                            sp.r1_2.a,
                            cacheDir
                        );
                        bitField0 = bitField0 | 262144;
                        continue;
                    case 19:
                        stateFile = (String) composite.t(
                            descriptor,
                            19,
                            sp.r1_2.a,
                            stateFile
                        );
                        bitField0 = bitField0 | 524288;
                        continue;
                    // Any index above 19 or below -1 aborts with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.b(descriptor);

            // Argument order is the mask first, then the twenty values in index order from dash to
            // stateFile.
            return new SourceConfig2(
                    bitField0,
                    dash,
                    hls,
                    smooth,
                    progressive,
                    options,
                    title,
                    description,
                    poster,
                    isPersistentPoster,
                    subtitleTracks,
                    thumbnailTrack,
                    drmConfig,
                    vrConfig,
                    videoCodecPriority,
                    audioCodecPriority,
                    metadata,
                    drmKey,
                    restrictToOffline,
                    cacheDir,
                    stateFile
            );
        }

        /**
         * Empty body; calling c() has no effect.
         */
        @Override
        public void c() {

        }

        @Override
        public pp.c[] d() {
            pp.c[] serializers = SourceConfig2.childSerializers;
            // Twenty entries in index order; pc.f_2.h wraps every entry except indices 4, 8, 9,
            // 12, 13, 14 and 17. Index 11 wraps DrmConfigSerializer.INSTANCE and index 16 wraps
            // sp.i_2.c.
            return new pp.c[]{pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), SourceOptionsContainerSerializer.INSTANCE, pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a), sp.g_2.a, serializers[9], pc.f_2.h(serializers[10]), pc.f_2.h(DrmConfigSerializer.INSTANCE), serializers[12], serializers[13], serializers[14], pc.f_2.h(serializers[15]), pc.f_2.h(sp.i_2.c), sp.g_2.a, pc.f_2.h(sp.r1_2.a), pc.f_2.h(sp.r1_2.a)};
        }

        /**
         * Returns the same DESCRIPTOR used by a() and b().
         */
        @Override
        public qp.g_2 e() {
            return DESCRIPTOR;
        }

        static {
            // Takes the serial name, INSTANCE and a count of 20, matching the twenty names added
            // below.
            sp.g1_2 generatedDescriptor = new sp.g1_2(
                "com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate",
                INSTANCE,
                20
            );
            // Names follow index order, and some differ from the field they carry: poster at 7
            // (posterUrl), drm at 11 (drmConfig), vr at 12 (vrConfig), cache_dir at 18 and
            // state_file at 19.
            generatedDescriptor.j("dash", true);
            generatedDescriptor.j("hls", true);
            generatedDescriptor.j("smooth", true);
            generatedDescriptor.j("progressive", true);
            generatedDescriptor.j("options", true);
            // title gets false, as do thumbnailTrack (10), drm_key (16) and restrict_to_offline
            // (17); these four are the indices b() passes without a guard.
            generatedDescriptor.j("title", false);
            generatedDescriptor.j("description", true);
            generatedDescriptor.j("poster", true);
            generatedDescriptor.j("isPersistentPoster", true);
            generatedDescriptor.j("subtitleTracks", true);
            generatedDescriptor.j("thumbnailTrack", false);
            generatedDescriptor.j("drm", true);
            generatedDescriptor.j("vr", true);
            generatedDescriptor.j("videoCodecPriority", true);
            generatedDescriptor.j("audioCodecPriority", true);
            generatedDescriptor.j("metadata", true);
            generatedDescriptor.j("drm_key", false);
            generatedDescriptor.j("restrict_to_offline", false);
            generatedDescriptor.j("cache_dir", true);
            generatedDescriptor.j("state_file", true);
            DESCRIPTOR = generatedDescriptor;
        }
    }
}
