package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import java.util.LinkedHashMap;

/**
 * Static helpers that turn player exceptions into player error codes and into decoder details for
 * error reports.
 */
public abstract class ExoErrorMapper {

    /**
     * Maps the value of x: 4001-4005 to decoder codes, 5001 and 5002 to DecoderGeneral, and 1003
     * to Timeout. Every other code, source codes included, yields General.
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
     * Collects eight key-value pairs in a fixed order: error, codec_name, type, secure, tunneling,
     * software, hardware, quality. When codecInfo or format is null, the dependent values are
     * null, but every key is still present.
     */
    public static final LinkedHashMap createDecoderErrorMap(Exception error, final MediaCodecInfo codecInfo, final Format format) {
        jo.g_2[] entries = new jo.g_2[8];

        String codecName;
        String type;
        Boolean secure;
        Boolean tunneling;
        Boolean software;
        Boolean hardware;

        entries[0] = new jo.g_2("error", error);
        if (codecInfo == null) {
            codecName = null;
        } else {
            codecName = codecInfo.a_4;
        }
        entries[1] = new jo.g_2("codec_name", codecName);
        if (codecInfo == null) {
            type = null;
        } else {
            type = codecInfo.b;
        }
        // type is never null in the result. Anything MimeTypes.o rejects, including the null from
        // a missing codecInfo, is labelled "audio".
        if (MimeTypes.o(type)) {
            type = "video";
        } else {
            type = "audio";
        }
        entries[2] = new jo.g_2("type", type);
        if (codecInfo == null) {
            secure = null;
        } else {
            secure = Boolean.valueOf(codecInfo.g);
        }
        entries[3] = new jo.g_2("secure", secure);
        if (codecInfo == null) {
            tunneling = null;
        } else {
            tunneling = Boolean.valueOf(codecInfo.f);
        }
        entries[4] = new jo.g_2("tunneling", tunneling);
        if (codecInfo == null) {
            software = null;
        } else {
            software = Boolean.valueOf(codecInfo.i);
        }
        entries[5] = new jo.g_2("software", software);
        if (codecInfo == null) {
            hardware = null;
        } else {
            hardware = Boolean.valueOf(codecInfo.h);
        }
        entries[6] = new jo.g_2("hardware", hardware);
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
        // The nested quality pairs always hold all four keys. With a null format, each value is
        // null.
        LinkedHashMap quality = dp.i_2.H0((new jo.g_2("name", name)), (new jo.g_2("bitrate", bitrate)), (new jo.g_2("peak_bitrate", peakBitrate)), (new jo.g_2("mimeType", mimeType)));
        entries[7] = new jo.g_2("quality", quality);

        return dp.i_2.H0(entries);
    }
}
