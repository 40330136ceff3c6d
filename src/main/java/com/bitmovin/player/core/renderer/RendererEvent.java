/*
 * Defines the event values that renderers hand to InternalRendererReporting: a decoder fallback, a
 * decoder retry, a rendered frame and decoded metadata. Each is a final class nested in the
 * RendererEvent interface with value semantics, so equals compares the fields, hashCode combines
 * them and toString prints them as Name(field=value, ...). FrameRendered carries no data and is
 * one shared instance, so reporters pass FrameRendered.INSTANCE rather than creating one.
 */
package com.bitmovin.player.core.renderer;

import ag.c1;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;


public interface RendererEvent {

    public final class DecoderInitFallback implements RendererEvent {

        public final MediaCodecInfo failedMediaCodecInfo;
        public final MediaCodecRenderer.DecoderInitializationException failedException;
        public final MediaCodecInfo fallbackMediaCodecInfo;

        /**
         * Only fallbackMediaCodecInfo goes through c1.u; the failed decoder and its exception are
         * stored as given.
         */
        public DecoderInitFallback(MediaCodecInfo failedMediaCodecInfo,
                                   MediaCodecRenderer.DecoderInitializationException failedException,
                                   MediaCodecInfo fallbackMediaCodecInfo) {
            c1.u(fallbackMediaCodecInfo, "fallbackMediaCodecInfo");
            this.failedMediaCodecInfo = failedMediaCodecInfo;
            this.failedException = failedException;
            this.fallbackMediaCodecInfo = fallbackMediaCodecInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof RendererEvent.DecoderInitFallback)) {
                return false;
            } else {
                RendererEvent.DecoderInitFallback it = (RendererEvent.DecoderInitFallback) o;
                // Fields are compared in order via c1.k, and the first difference returns false.
                if (!c1.k(this.failedMediaCodecInfo, it.failedMediaCodecInfo)) {
                    return false;
                } else if (!c1.k(this.failedException, it.failedException)) {
                    return false;
                } else if (!c1.k(this.fallbackMediaCodecInfo, it.fallbackMediaCodecInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds the three field hashes with multiplier 31: hashes 1, 2 and 3 give (1 * 31 + 2)
            // * 31 + 3 = 1026.
            int result = this.failedMediaCodecInfo.hashCode();
            result = result * 31 + this.failedException.hashCode();
            result = result * 31 + this.fallbackMediaCodecInfo.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "DecoderInitFallback(failedMediaCodecInfo=" + this.failedMediaCodecInfo + ", failedException=" + this.failedException + ", fallbackMediaCodecInfo=" + this.fallbackMediaCodecInfo + ")";
        }
    }

    public final class DecoderInitRetry implements RendererEvent {

        public final MediaCodecInfo mediaCodecInfo;

        public DecoderInitRetry(MediaCodecInfo mediaCodecInfo) {
            // No check is made on mediaCodecInfo; it is stored as passed in.
            this.mediaCodecInfo = mediaCodecInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof RendererEvent.DecoderInitRetry)) {
                return false;
            } else {
                RendererEvent.DecoderInitRetry it = (RendererEvent.DecoderInitRetry) o;
                if (!c1.k(this.mediaCodecInfo, it.mediaCodecInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // With a single field, the hash is just that field's hash, in line with equals, which
            // compares only mediaCodecInfo.
            return this.mediaCodecInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "DecoderInitRetry(mediaCodecInfo=" + this.mediaCodecInfo + ")";
        }
    }

    public final class FrameRendered implements RendererEvent {

        /**
         * The only instance, since the constructor is private; CustomVideoRenderer reports this
         * one object for each frame.
         */
        public static final RendererEvent.FrameRendered INSTANCE = new RendererEvent.FrameRendered();

        private FrameRendered() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o instanceof RendererEvent.FrameRendered) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, since all FrameRendered values are equal.
            return 388896749;
        }

        @Override
        public final String toString() {
            return "FrameRendered";
        }
    }

    public final class MetadataDecoded implements RendererEvent {

        public final Metadata metadata;
        public final double startTime;
        public final int rendererIndex;

        public MetadataDecoded(Metadata metadata, double startTime, int rendererIndex) {
            c1.u(metadata, "metadata");
            this.metadata = metadata;
            this.startTime = startTime;
            this.rendererIndex = rendererIndex;
        }

        @Override
        public final int hashCode() {
            // Worked example: metadata hash 1, startTime 0.0 (Double.hashCode gives 0) and
            // rendererIndex 2 give (1 * 31 + 0) * 31 + 2 = 963.
            int result = this.metadata.hashCode() * 31;
            result = (result + Double.hashCode(this.startTime)) * 31;
            return Integer.hashCode(this.rendererIndex) + result;
        }

        @Override
        public final String toString() {
            // For metadata printing as m, startTime 1.5 and rendererIndex 2, this yields
            // MetadataDecoded(metadata=m, startTime=1.5, rendererIndex=2).
            StringBuilder sb = new StringBuilder("MetadataDecoded(metadata=");
            sb.append(this.metadata);
            sb.append(", startTime=");
            sb.append(this.startTime);
            sb.append(", rendererIndex=");
            return sb.append(this.rendererIndex).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof RendererEvent.MetadataDecoded)) {
                return false;
            } else {
                RendererEvent.MetadataDecoded it = (RendererEvent.MetadataDecoded) o;
                if (!c1.k(this.metadata, it.metadata)) {
                    return false;
                } else if (Double.compare(this.startTime, it.startTime) != 0) {
                    return false;
                } else {
                    if (this.rendererIndex != it.rendererIndex) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }
}
