/*
 * Emits one RemotePlaybackFailed warning whose message embeds the numeric error code;
 * CastSessionListener calls it only for nonzero codes.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

public abstract class CastWarnings {
    public static final void emitRemotePlaybackWarning(EventEmitter2 eventEmitter, int errorCode) {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, a.a_2.f("The cast session ended with an error code: ", errorCode, " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.")));
    }
}
