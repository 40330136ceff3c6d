/*
 * Reads and writes SourceSurrogate as a sixteen-element structure, whose names the static block
 * fixes at indices 0 to 15, from dash to metadata. a gathers elements into locals, marking one bit
 * per index, and hands both the bits and the values to the SourceSurrogate constructor. b
 * delegates elements 0 to 4 to SourceSurrogate2.write$Self, writes 5 to 15 itself and skips
 * several optional ones. d supplies the child serializers in the same order. The list,
 * thumbnailTrack, vr and metadata elements use SourceSurrogate.childSerializers by index, and drm
 * uses DrmConfigSerializer.INSTANCE, in all three methods.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.SourceOptionsContainer;
import surrogate.SourceSurrogate;
import surrogate.SourceSurrogate2;

public final class SourceConfigSurrogateSerializer implements sp.f0_2 {
    public static final SourceConfigSurrogateSerializer INSTANCE = new SourceConfigSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // INSTANCE is initialized before this static block because static initializers run in
        // source order, so the descriptor receives the live serializer. From index 5 on, the two
        // names marked false, title and thumbnailTrack, are the ones b writes unconditionally.
        // Every name marked true from index 6 on is written only under a condition.
        sp.g1_2 sourceDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.SourceConfigSurrogate", INSTANCE, 16);
        sourceDescriptor.j("dash", true);
        sourceDescriptor.j("hls", true);
        sourceDescriptor.j("smooth", true);
        sourceDescriptor.j("progressive", true);
        sourceDescriptor.j("options", true);
        sourceDescriptor.j("title", false);
        sourceDescriptor.j("description", true);
        sourceDescriptor.j("poster", true);
        sourceDescriptor.j("isPersistentPoster", true);
        sourceDescriptor.j("subtitleTracks", true);
        sourceDescriptor.j("thumbnailTrack", false);
        sourceDescriptor.j("drm", true);
        sourceDescriptor.j("vr", true);
        sourceDescriptor.j("videoCodecPriority", true);
        sourceDescriptor.j("audioCodecPriority", true);
        sourceDescriptor.j("metadata", true);
        descriptor = sourceDescriptor;
    }

    private SourceConfigSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 beginStructure = decoder.c(serialDescriptor);
        // childSerializers is read once at the top of a, and tags 9, 10 and 12 to 15 index into
        // it.
        pp.c[] childSerializers = SourceSurrogate.childSerializers;
        beginStructure.l();
        boolean reading = true;
        // each bit marks an element that was decoded
        int seenFields = 0;
        boolean isPersistentPoster = false;
        String dash = null;
        String hls = null;
        String smooth = null;
        String progressive = null;
        SourceOptionsContainer options = null;
        String title = null;
        String description = null;
        String poster = null;
        List subtitleTracks = null;
        ThumbnailTrack thumbnailTrack = null;
        DrmConfig drm = null;
        VrConfig vr = null;
        List videoCodecPriority = null;
        List audioCodecPriority = null;
        Map metadata = null;
        // Each bit is 1 shifted left by the tag, so thumbnailTrack at tag 10 sets 1024 and
        // metadata at tag 15 sets 32768. All sixteen bits fit in the int.
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            switch (readTag) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Exactly the ten elements read with t are the ones wrapped by f_2.h in d.
                    // options, subtitleTracks, vr and both codec lists use p with an unwrapped
                    // serializer, and isPersistentPoster uses w. The read calls here and the
                    // wrappers in d follow the same split, so the two must be kept in step.
                    dash = (String) beginStructure.t(serialDescriptor, 0, sp.r1_2.a, dash);
                    seenFields |= 1;
                    break;
                case 1:
                    hls = (String) beginStructure.t(serialDescriptor, 1, sp.r1_2.a, hls);
                    seenFields |= 2;
                    break;
                case 2:
                    smooth = (String) beginStructure.t(serialDescriptor, 2, sp.r1_2.a, smooth);
                    seenFields |= 4;
                    break;
                case 3:
                    progressive = (String) beginStructure.t(serialDescriptor, 3, sp.r1_2.a, progressive);
                    seenFields |= 8;
                    break;
                case 4:
                    // options goes through SourceOptionsContainerSerializer.INSTANCE directly,
                    // both here and in d.
                    options = (SourceOptionsContainer) beginStructure.p(serialDescriptor, 4, SourceOptionsContainerSerializer.INSTANCE, options);
                    seenFields |= 16;
                    break;
                case 5:
                    title = (String) beginStructure.t(serialDescriptor, 5, sp.r1_2.a, title);
                    seenFields |= 32;
                    break;
                case 6:
                    description = (String) beginStructure.t(serialDescriptor, 6, sp.r1_2.a, description);
                    seenFields |= 64;
                    break;
                case 7:
                    poster = (String) beginStructure.t(serialDescriptor, 7, sp.r1_2.a, poster);
                    seenFields |= 128;
                    break;
                case 8:
                    isPersistentPoster = beginStructure.w(serialDescriptor, 8);
                    seenFields |= 256;
                    break;
                case 9:
                    subtitleTracks = (List) beginStructure.p(serialDescriptor, 9, childSerializers[9], subtitleTracks);
                    seenFields |= 512;
                    break;
                case 10:
                    thumbnailTrack = (ThumbnailTrack) beginStructure.t(serialDescriptor, 10, childSerializers[10], thumbnailTrack);
                    seenFields |= 1024;
                    break;
                case 11:
                    drm = (DrmConfig) beginStructure.t(serialDescriptor, 11, DrmConfigSerializer.INSTANCE, drm);
                    seenFields |= 2048;
                    break;
                case 12:
                    vr = (VrConfig) beginStructure.p(serialDescriptor, 12, childSerializers[12], vr);
                    seenFields |= 4096;
                    break;
                case 13:
                    videoCodecPriority = (List) beginStructure.p(serialDescriptor, 13, childSerializers[13], videoCodecPriority);
                    seenFields |= 8192;
                    break;
                case 14:
                    audioCodecPriority = (List) beginStructure.p(serialDescriptor, 14, childSerializers[14], audioCodecPriority);
                    seenFields |= 16384;
                    break;
                case 15:
                    metadata = (Map) beginStructure.t(serialDescriptor, 15, childSerializers[15], metadata);
                    seenFields |= 32768;
                    break;
                default:
                    throw new UnknownFieldException(readTag);
            }
        }
        beginStructure.b(serialDescriptor);
        // No required-element check runs here; the full mask goes to SourceSurrogate as its first
        // argument. For example, a stream with only title and thumbnailTrack yields 32 | 1024 =
        // 1056, and every other local keeps its initial null or false.
        return new SourceSurrogate(seenFields, dash, hls, smooth, progressive, options, title, description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drm, vr, videoCodecPriority, audioCodecPriority, metadata);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceSurrogate sourceSurrogate = (SourceSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(sourceSurrogate, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 beginStructure = encoder.c(serialDescriptor);
        // elements 0 to 4 are written by the surrogate's own writer
        SourceSurrogate2.write$Self(sourceSurrogate, beginStructure, serialDescriptor);
        // title at index 5 is written without a guard, in line with its false flag in the
        // descriptor.
        beginStructure.p(serialDescriptor, 5, sp.r1_2.a, sourceSurrogate.title);
        // Each guarded element is written when r returns true for the descriptor, or when the
        // value differs from the one a starts with. That means non-null for description, poster,
        // drm and metadata, and true for isPersistentPoster.
        if (beginStructure.r(serialDescriptor) || sourceSurrogate.description != null) {
            beginStructure.p(serialDescriptor, 6, sp.r1_2.a, sourceSurrogate.description);
        }
        if (beginStructure.r(serialDescriptor) || sourceSurrogate.poster != null) {
            beginStructure.p(serialDescriptor, 7, sp.r1_2.a, sourceSurrogate.poster);
        }
        if (beginStructure.r(serialDescriptor) || sourceSurrogate.isPersistentPoster) {
            ((z6.b_2) beginStructure).x(serialDescriptor, 8, sourceSurrogate.isPersistentPoster);
        }
        // The three list elements are compared through ag.c1.k against ko.r_2.x. They are written
        // with E on the z6.b_2 view, the same call used for vr, while the f_2.h-wrapped elements
        // are written with p.
        if (beginStructure.r(serialDescriptor) || !ag.c1.k(sourceSurrogate.subtitleTracks, ko.r_2.x)) {
            List subtitleTracks = sourceSurrogate.subtitleTracks;
            pp.c subtitleTracksSerializer = SourceSurrogate.childSerializers[9];
            ((z6.b_2) beginStructure).E(serialDescriptor, 9, subtitleTracksSerializer, subtitleTracks);
        }
        // thumbnailTrack is the other element marked false, and it is written without a guard.
        beginStructure.p(serialDescriptor, 10, SourceSurrogate.childSerializers[10], sourceSurrogate.thumbnailTrack);
        // The serial name is drm while the surrogate field is drmConfig; vr and vrConfig differ in
        // the same way.
        if (beginStructure.r(serialDescriptor) || sourceSurrogate.drmConfig != null) {
            beginStructure.p(serialDescriptor, 11, DrmConfigSerializer.INSTANCE, sourceSurrogate.drmConfig);
        }
        // Unlike the other optional elements, vr has no r check, so it is left out whenever it
        // equals new VrConfig().
        if (!ag.c1.k(sourceSurrogate.vrConfig, new VrConfig())) {
            ((z6.b_2) beginStructure).E(serialDescriptor, 12, SourceSurrogate.childSerializers[12], sourceSurrogate.vrConfig);
        }
        if (beginStructure.r(serialDescriptor) || !ag.c1.k(sourceSurrogate.videoCodecPriority, ko.r_2.x)) {
            List videoCodecPriority = sourceSurrogate.videoCodecPriority;
            pp.c videoCodecPrioritySerializer = SourceSurrogate.childSerializers[13];
            ((z6.b_2) beginStructure).E(serialDescriptor, 13, videoCodecPrioritySerializer, videoCodecPriority);
        }
        if (beginStructure.r(serialDescriptor) || !ag.c1.k(sourceSurrogate.audioCodecPriority, ko.r_2.x)) {
            List audioCodecPriority = sourceSurrogate.audioCodecPriority;
            pp.c audioCodecPrioritySerializer = SourceSurrogate.childSerializers[14];
            ((z6.b_2) beginStructure).E(serialDescriptor, 14, audioCodecPrioritySerializer, audioCodecPriority);
        }
        if (beginStructure.r(serialDescriptor) || sourceSurrogate.metadata != null) {
            beginStructure.p(serialDescriptor, 15, SourceSurrogate.childSerializers[15], sourceSurrogate.metadata);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] childSerializers = SourceSurrogate.childSerializers;
        pp.c stringSerializer = sp.r1_2.a;
        // isPersistentPoster at index 8 uses sp.g_2.a unwrapped. This is the index that a reads
        // with w and b writes with x.
        return new pp.c[]{f_2.h(stringSerializer), f_2.h(stringSerializer), f_2.h(stringSerializer), f_2.h(stringSerializer), SourceOptionsContainerSerializer.INSTANCE, f_2.h(stringSerializer), f_2.h(stringSerializer), f_2.h(stringSerializer), sp.g_2.a, childSerializers[9], f_2.h(childSerializers[10]), f_2.h(DrmConfigSerializer.INSTANCE), childSerializers[12], childSerializers[13], childSerializers[14], f_2.h(childSerializers[15])};
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    /**
     * Companion(int) only forwards to the private constructor, and serializer() returns the shared
     * INSTANCE.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        public final pp.c serializer() {
            return SourceConfigSurrogateSerializer.INSTANCE;
        }
    }
}
