/*
 * Turns DRM session errors into source errors. Each one is logged, then sorted by exception type
 * into a request-failed, key-expired or general error code and emitted through the injected
 * SourceErrorSink.
 */
package com.bitmovin.player.core.drm;

import ag.c1;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.KeysExpiredException;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.errors.SourceErrorSink;

public final class DrmErrorListener implements DrmSessionEventListener {
    public final SourceErrorSink deficiencyService;

    public DrmErrorListener(SourceErrorSink sourceErrorSink) {
        c1.u(sourceErrorSink, "deficiencyService");
        this.deficiencyService = sourceErrorSink;
    }

    @Override // com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener
    public final void k(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception exc) {
        c1.u(exc, "error");
        ((org.slf4j.Logger) DrmLogger.logger.getValue()).error("DRM session error", exc);
        // The checks run in order, so an exception that matches neither of the first two types
        // falls through to DrmGeneral.
        if (exc instanceof HttpDataSource.InvalidResponseCodeException) {
            // Passes the exception's Y value, converted to text, as the error's extra argument.
            this.deficiencyService.emitError(SourceErrorCode.DrmRequestFailed, exc, String.valueOf(((HttpDataSource.InvalidResponseCodeException) exc).Y));
        } else if (exc instanceof KeysExpiredException) {
            // Key expiry is emitted with no message argument.
            this.deficiencyService.emitError(SourceErrorCode.DrmKeyExpired, exc);
        } else {
            SourceErrorSink sourceErrorSink = this.deficiencyService;
            SourceErrorCode sourceErrorCode = SourceErrorCode.DrmGeneral;
            String message = exc.getMessage();
            // A null message becomes the empty string, so the sink always receives a non-null
            // string.
            if (message == null) {
                message = "";
            }
            sourceErrorSink.emitError(sourceErrorCode, exc, message);
        }
    }
}
