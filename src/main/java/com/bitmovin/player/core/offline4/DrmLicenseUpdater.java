/*
 * Starts offline DRM licence renewals on an I/O handler and reports how they end. startUpdate
 * builds an OfflineLicenseUpdater for one OfflineContent, attaches the shared LicenseCallback and
 * posts the updater to ioHandler. The callback then maps any failure to a player error code and
 * passes it to errorCallback; a successful update is only logged. userAgent, ioHandler and
 * errorCallback must be assigned before use, or an uninitialized-property exception is thrown.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

public final class DrmLicenseUpdater {

    public Handler ioHandler;

    public String userAgent;

    public Function3 errorCallback;

    public boolean released;

    /**
     * A single callback instance is shared by every updater this object starts.
     */
    public final LicenseCallback licenseCallback = new LicenseCallback();

    // Maps license update failures to error codes and forwards them to errorCallback.
    public final class LicenseCallback implements OfflineLicenseUpdater.OfflineLicenseCallback {
        public LicenseCallback() {
        }

        @Override
        public final void onError(String str, Exception exc) {
            Pair error;
            Intrinsics.checkNotNullParameter(str, "contentId");
            // The DRM session check must come first: in media3 DrmSessionException extends
            // IOException, so putting the IOException check first would report DRM failures as
            // FileAccessDenied.
            if (exc instanceof DrmSession.DrmSessionException) {
                String[] strArr = new String[1];
                String message = exc.getMessage();
                // A null message is replaced with an empty string, so the argument array never
                // holds null.
                if (message == null) {
                    message = "";
                }
                strArr[0] = message;
                error = new Pair(SourceErrorCode.DrmGeneral, strArr);
            } else if (exc instanceof IOException) {
                String[] strArr2 = new String[1];
                String message2 = exc.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                strArr2[0] = message2;
                error = new Pair(OfflineErrorCode.FileAccessDenied, strArr2);
            } else if (exc instanceof UnsupportedDrmException) {
                error = new Pair(SourceErrorCode.DrmUnsupported, new String[0]);
            } else {
                error = new Pair(PlayerErrorCode.General, new String[0]);
            }
            String[] args = (String[]) error.getSecond();
            // If errorCallback was never assigned, this failure is not delivered, and an
            // uninitialized-property exception is thrown in its place.
            Function3 callback = DrmLicenseUpdater.this.errorCallback;
            if (callback != null) {
                callback.invoke(str, error.getFirst(), args);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorCallback");
                throw null;
            }
        }

        @Override
        public final void onLicenseUpdated(String str, boolean z10) {
            Intrinsics.checkNotNullParameter(str, "contentId");
            Log.b("Bitmovin", "Finished DRM update for " + str + ". Updated: " + z10);
        }
    }

    public final void startUpdate(OfflineContent content, List list, Context context) {
        String userAgent = this.userAgent;
        if (userAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAgent");
            throw null;
        }
        Logger logger = LicenseUpdaterLoggers.logger;
        Intrinsics.checkNotNullParameter(context, "context");
        // The updater is given the content, the user agent, the caller's list and three log sinks
        // taken from the shared licence logger: warn, info and warn.
        OfflineLicenseUpdater updater = new OfflineLicenseUpdater(content, userAgent, true, list, logger::warn, logger::info, logger::warn, context);
        updater.callback = this.licenseCallback;
        Handler handler = this.ioHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ioHandler");
            throw null;
        }
        // The update runs on the I/O handler's thread, so this method returns before the licence
        // is renewed, and results arrive later through licenseCallback.
        handler.post(updater);
    }
}
