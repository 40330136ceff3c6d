/*
 * Emits a PlayerWarningCode.IncorrectApiUsage warning on the given emitter when an API is used
 * without an active playback session. The API name is placed into a fixed message that says the
 * call has no effect.
 */
package com.bitmovin.player.core.errors;

import ag.c1;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.PlayerEventEmitter;

import util.ToStringHelper;

public abstract class PlayerWarnings {
    public static final void emitNoActiveSessionWarning(PlayerEventEmitter emitter, String apiName) {
        c1.u(emitter, "<this>");
        emitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, ToStringHelper.format(new Object[]{apiName}, 1, "There is no active playback session, therefore %s has no effect.", "format(...)")));
    }
}
