/*
 * Static helpers that translate an ExoPlaybackException into the player's error vocabulary.
 * toPlayerErrorCode maps the exception's x code to a PlayerErrorCode. createDecoderErrorMap builds
 * an ordered map describing a failed codec and the format it was handling. DeficiencyErrorListener
 * uses both helpers for renderer errors.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import java.util.LinkedHashMap;

public abstract class ExoErrorMapper {

    /**
     * Example: 4001 gives DecoderInitialization; 4002, 5001 and 5002 give DecoderGeneral; any
     * unlisted code, such as 3001, gives General.
     */
    public static final PlayerErrorCode toPlayerErrorCode(ExoPlaybackException exception) {
        int errorCode = exception.x;
        switch (errorCode) {
            case 4001: {
                return PlayerErrorCode.DecoderInitialization;
            }
            case 4002: {
                return PlayerErrorCode.DecoderGeneral;
            }
            case 5001:
            case 5002: {
                return PlayerErrorCode.DecoderGeneral;
            }
            case 4003: {
                return PlayerErrorCode.DecodingFailed;
            }
            case 4004: {
                return PlayerErrorCode.DecodingExceedsCapabilities;
            }
            case 4005: {
                return PlayerErrorCode.DecodingUnsupported;
            }
            case 1003: {
                return PlayerErrorCode.Timeout;
            }
        }
        return PlayerErrorCode.General;
    }

    /**
     * The keys stay in insertion order: error, codec_name, type, secure, tunneling, software,
     * hardware, quality. A null codecInfo nulls every codec field except type, and a null format
     * nulls every quality field, but both the map and its quality sub-map are always present.
     */
    public static final LinkedHashMap createDecoderErrorMap(Exception error, final MediaCodecInfo codecInfo, final Format format) {
        kotlin.Pair[] entries = new kotlin.Pair[8];

        String codecName;
        String type;
        Boolean secure;
        Boolean tunneling;
        Boolean software;
        Boolean hardware;

        entries[0] = new kotlin.Pair("error", error);
        if (codecInfo == null) {
            codecName = null;
        } else {
            codecName = codecInfo.a_4;
        }
        entries[1] = new kotlin.Pair("codec_name", codecName);
        if (codecInfo == null) {
            type = null;
        } else {
            type = codecInfo.b;
        }
        // type ends up with only one of two labels: video when MimeTypes.o(type) is true, audio
        // otherwise.
        if (MimeTypes.o(type)) {
            type = "video";
        } else {
            type = "audio";
        }
        entries[2] = new kotlin.Pair("type", type);
        if (codecInfo == null) {
            secure = null;
        } else {
            secure = Boolean.valueOf(codecInfo.g);
        }
        entries[3] = new kotlin.Pair("secure", secure);
        if (codecInfo == null) {
            tunneling = null;
        } else {
            tunneling = Boolean.valueOf(codecInfo.f);
        }
        entries[4] = new kotlin.Pair("tunneling", tunneling);
        if (codecInfo == null) {
            software = null;
        } else {
            software = Boolean.valueOf(codecInfo.i);
        }
        entries[5] = new kotlin.Pair("software", software);
        if (codecInfo == null) {
            hardware = null;
        } else {
            hardware = Boolean.valueOf(codecInfo.h);
        }
        entries[6] = new kotlin.Pair("hardware", hardware);
        String name;
        Integer bitrate;
        Integer peakBitrate;
        String mimeType;
        if (format == null) {
            name = null;
        } else {
            name = format.g0;
        }
        if (format == null) {
            bitrate = null;
        } else {
            bitrate = Integer.valueOf(format.f0);
        }
        if (format == null) {
            peakBitrate = null;
        } else {
            peakBitrate = Integer.valueOf(format.e0);
        }
        if (format == null) {
            mimeType = null;
        } else {
            mimeType = format.i0;
        }
        // Quality is a nested ordered map keyed name, bitrate, peak_bitrate and mimeType.
        LinkedHashMap quality = kotlin.collections.MapsKt.linkedMapOf((new kotlin.Pair("name", name)), (new kotlin.Pair("bitrate", bitrate)), (new kotlin.Pair("peak_bitrate", peakBitrate)), (new kotlin.Pair("mimeType", mimeType)));
        entries[7] = new kotlin.Pair("quality", quality);

        // The eight pairs are inserted in array order, which fixes the key order of the result.
        return kotlin.collections.MapsKt.linkedMapOf(entries);
    }
}
