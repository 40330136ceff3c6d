/*
 * Contract for reporting player problems: prebuilt error or warning events, or an error built from
 * a PlayerErrorCode, extra data and message replacements.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import java.io.Serializable;

public interface PlayerErrorSink {
    void emitError(PlayerEvent.Error errorEvent);

    void emitPlayerError(PlayerErrorCode code, Serializable data, String... replacements);

    void emitWarning(PlayerEvent.Warning warning);
}
