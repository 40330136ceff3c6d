/*
 * Turns player errors from the Player.Listener callback j1 into deficiency reports. Each report
 * goes either to a per-source sink or to the reporter's player-wide deficiencyService. Only
 * ExoPlaybackException instances are handled, and the value of X picks the branch. When X is 0,
 * the code x maps through a switch to a SourceErrorCode, which is emitted on the sink that
 * DeficiencyReporter.findSourceDeficiency finds. When X is 2 or 1, a PlayerErrorCode from
 * ExoErrorMapper.toPlayerErrorCode is emitted. For X equal to 1, the root cause and the cause type
 * choose a DRM source error, a decoder map from ExoErrorMapper.createDecoderErrorMap, or the root
 * cause itself. Every emitted message array holds exactly one string.
 */
package com.bitmovin.player.core.playback;

import android.media.MediaCodec;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecRenderer;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.errors.ThrowableUtils;

import player.handlers.DecoderInitErrorMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class DeficiencyErrorListener implements Player.Listener {

    /**
     * Reporter that supplies the disposed flag, the source lookup and the player-wide sink;
     * DeficiencyReporter passes itself here while it is being constructed.
     */
    public final DeficiencyReporter deficiencyReporter;

    public DeficiencyErrorListener(DeficiencyReporter deficiencyReporter) {
        this.deficiencyReporter = deficiencyReporter;
    }

    @Override
    public void j1(PlaybackException error) {
        // Returns without reporting once the reporter has been disposed.
        if (deficiencyReporter.disposed) return;
        ExoPlaybackException exoError;
        Throwable rootCause;
        if (error instanceof ExoPlaybackException) {
            exoError = (ExoPlaybackException)error;
        } else {
            exoError = null;
        }
        // Any PlaybackException that is not an ExoPlaybackException is ignored.
        if (exoError == null) return;
        if (exoError.X == 0) {
            // A source error needs a source to attach to, so nothing is reported when no sink is
            // found for this error.
            SourceErrorSink sourceError = deficiencyReporter.findSourceDeficiency(exoError);
            if (sourceError == null) return;
            Throwable rootError = ThrowableUtils.getRootCause(exoError);
            SourceErrorCode deficiency;
            Throwable cause;
            String rootCauseMessage;
            // The code x picks the SourceErrorCode. For example, 6007 and 6008 both give
            // DrmKeyExpired, and any unlisted code falls to General, the same result as 3001 to
            // 3004.
            switch (exoError.x) {
                case 6001: {
                    deficiency = SourceErrorCode.DrmUnsupported;
                    break;
                }
                case 6000:
                case 6003:
                case 6005:
                case 6006: {
                    deficiency = SourceErrorCode.DrmGeneral;
                    break;
                }
                case 6007:
                case 6008: {
                    deficiency = SourceErrorCode.DrmKeyExpired;
                    break;
                }
                case 6002:
                case 6004: {
                    deficiency = SourceErrorCode.DrmRequestFailed;
                    break;
                }
                case 2007: {
                    deficiency = SourceErrorCode.ClearTextConnection;
                    break;
                }
                case 2004: {
                    deficiency = SourceErrorCode.HttpStatusCode;
                    break;
                }
                case 3001:
                case 3002:
                case 3003:
                case 3004: {
                    deficiency = SourceErrorCode.General;
                    break;
                }
                case 2001: {
                    deficiency = SourceErrorCode.ConnectionFailed;
                    break;
                }
                case 2002: {
                    deficiency = SourceErrorCode.ConnectionTimeout;
                    break;
                }
                case 2000:
                case 2003:
                case 2005:
                case 2006:
                case 2008: {
                    deficiency = SourceErrorCode.Io;
                    break;
                }
                default: {
                    deficiency = SourceErrorCode.General;
                    break;
                }
            }
            Assertions.g(exoError.X == 0);
            cause = exoError.getCause();
            Objects.requireNonNull(cause);
            // The unchecked cast makes an IOException cause a precondition of this branch; any
            // other cause type throws ClassCastException here.
            IOException exception = (IOException) cause;
            String[] messages = new String[1];
            rootCauseMessage = rootError.getMessage();
            // The message comes from the root of the cause chain, while the direct IOException
            // cause is emitted as the error; a null message becomes an empty string.
            messages[0] = rootCauseMessage != null ? rootCauseMessage : "";
            sourceError.emitError(deficiency, exception, messages);
            return;
        }
        // Values of X other than 0, 1 and 2 are ignored; 2 is handled in this block and 1 below
        // it.
        if (exoError.X != 1) {
            if (exoError.X != 2) return;
            PlayerErrorCode rendererCode = ExoErrorMapper.toPlayerErrorCode(exoError);
            int errorType = exoError.X;
            boolean isUnexpected = errorType == 2;
            Assertions.g(isUnexpected);
            Throwable cause = exoError.getCause();
            Objects.requireNonNull(cause);
            // As in the source branch, the cast succeeds only if the cause is a RuntimeException.
            RuntimeException exception = (RuntimeException) cause;
            String[] messages = new String[1];
            int messageErrorType = exoError.X;
            boolean isUnexpectedForMessage = messageErrorType == 2;
            Assertions.g(isUnexpectedForMessage);
            Throwable cause2 = exoError.getCause();
            Objects.requireNonNull(cause2);
            // The root of that RuntimeException supplies the message, while the RuntimeException
            // itself is emitted as the error object.
            rootCause = ThrowableUtils.getRootCause((RuntimeException) cause2);
            String message = rootCause.getMessage();
            messages[0] = message != null ? message : "";
            deficiencyReporter.deficiencyService.emitPlayerError(rendererCode, exception, messages);
            return;
        }
        int rendererType = exoError.X;
        boolean isRenderer = rendererType == 1;
        Assertions.g(isRenderer);
        Throwable cause = exoError.getCause();
        Objects.requireNonNull(cause);
        // The root cause decides the DRM path, while the direct cause decides the decoder paths
        // below.
        Throwable rootCause2 = ThrowableUtils.getRootCause((Exception) cause);
        int rendererTypeAgain = exoError.X;
        boolean isRendererAgain = rendererTypeAgain == 1;
        Assertions.g(isRendererAgain);
        Throwable rendererException = exoError.getCause();
        Objects.requireNonNull(rendererException);
        Exception rendererException2 = (Exception) rendererException;
        PlayerErrorCode rendererCode = ExoErrorMapper.toPlayerErrorCode(exoError);
        // A CryptoException at the root of the chain is reported as a source error rather than a
        // player error, so it is dropped when no source sink is found.
        if (rootCause2 instanceof MediaCodec.CryptoException) {
            MediaCodec.CryptoException cryptoException = (MediaCodec.CryptoException) rootCause2;
            SourceErrorSink sourceError = deficiencyReporter.findSourceDeficiency(exoError);
            if (sourceError == null) return;
            SourceErrorCode deficiency2;
            // Crypto error code 2 is reported as DrmKeyExpired, and every other code as
            // DrmGeneral.
            if (cryptoException.getErrorCode() == 2) {
                deficiency2 = SourceErrorCode.DrmKeyExpired;
            } else {
                deficiency2 = SourceErrorCode.DrmGeneral;
            }
            String[] messages = new String[1];
            String cryptoMessage = cryptoException.getMessage();
            messages[0] = cryptoMessage != null ? cryptoMessage : "";
            sourceError.emitError(deficiency2, cryptoException, messages);
            return;
        } else if (rendererException2 instanceof MediaCodecRenderer.DecoderInitializationException) {
            MediaCodecRenderer.DecoderInitializationException caused =
                    (MediaCodecRenderer.DecoderInitializationException) rendererException2;
            // c0 supplies the Format for the quality fields; createDecoderErrorMap accepts a null
            // format and fills those fields with null.
            Format format = exoError.c0;
            LinkedHashMap decoderError = ExoErrorMapper.createDecoderErrorMap(caused, caused.X, format);

            // Follows the chain of fallback decoder initialization failures.
            Iterable fallbackExceptions = kotlin.sequences.SequencesKt.asIterable(kotlin.sequences.SequencesKt.drop(kotlin.sequences.SequencesKt.generateSequence(caused, DecoderInitErrorMapper.INSTANCE), 1));
            // Because drop(1) skips the starting exception, the list only describes fallback
            // decoders. Each entry is a map of name, software and hardware, and all three values
            // are null when that fallback has no X.
            ArrayList entries = new ArrayList(ko.m_2.g0(fallbackExceptions, 10));
            Iterator localIterator = fallbackExceptions.iterator();
            while (localIterator.hasNext()) {
                MediaCodecRenderer.DecoderInitializationException decoderException =
                        (MediaCodecRenderer.DecoderInitializationException)localIterator.next();
                entries.add(kotlin.collections.MapsKt.linkedMapOf((new kotlin.Pair("name", decoderException.X != null ? decoderException.X.a_4 : null)), (new kotlin.Pair("software", decoderException.X != null ? Boolean.valueOf(decoderException.X.i) : null)), (new kotlin.Pair("hardware", decoderException.X != null ? Boolean.valueOf(decoderException.X.h) : null))));
            }

            LinkedHashMap details = decoderError;
            // details and decoderError are the same map object, so the fallback list is added to
            // the map returned by createDecoderErrorMap.
            details.put("fallback_decoders", entries);
            StringBuilder stringBuilder = new StringBuilder();
            // Example: a video codec named c1 with two fallbacks gives "video decoder c1,
            // attempted to use 2 fallback decoders"; a null codec name prints as null.
            stringBuilder.append(decoderError.get("type") + " decoder " + decoderError.get("codec_name"));
            // The suffix is added only when at least one fallback was recorded.
            if ((entries.isEmpty()) ^true) {
                stringBuilder.append(", attempted to use " + entries.size() + " fallback decoders");
            }
            String[] messages = new String[1];
            String summary = stringBuilder.toString();
            messages[0] = summary;
            deficiencyReporter.deficiencyService.emitPlayerError(rendererCode, details, messages);
            return;
        } else if (rendererException2 instanceof MediaCodecDecoderException) {
            MediaCodecDecoderException codecException = (MediaCodecDecoderException) rendererException2;
            Format decoder = exoError.c0;
            // Builds the same decoder map as the initialization path, but with codecException.x as
            // the codec info and with no fallback list.
            LinkedHashMap decoderError = ExoErrorMapper.createDecoderErrorMap(codecException, codecException.x, decoder);
            String[] messages = new String[1];
            messages[0] = decoderError.get("type") + " decoder " + decoderError.get("codec_name");
            // The player error code is computed again here instead of reusing rendererCode; both
            // come from the same call on the same error.
            deficiencyReporter.deficiencyService.emitPlayerError(ExoErrorMapper.toPlayerErrorCode(exoError), decoderError, messages);
            return;
        } else {
            // Any other renderer failure is emitted with its root cause as the error object and
            // that cause's message, or an empty string.
            String[] messages = new String[1];
            String rootMessage = rootCause2.getMessage();
            messages[0] = rootMessage != null ? rootMessage : "";
            deficiencyReporter.deficiencyService.emitPlayerError(rendererCode, rootCause2, messages);
        }
    }
}
