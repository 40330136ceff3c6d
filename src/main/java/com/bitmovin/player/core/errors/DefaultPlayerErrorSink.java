/*
 * Implements PlayerErrorSink by handing player errors and warnings to a PlayerEventEmitter.
 * emitPlayerError first builds the message text: it passes the stored Context, the code and the
 * replacement strings to DeficiencyMessages.resolveMessage. It then wraps that text with the code
 * and the caller's Serializable data in a PlayerEvent.Error. That event goes out through
 * emitError, so coded errors and prebuilt errors end in the same emit call.
 */
package com.bitmovin.player.core.errors;

import ag.c1;

import android.content.Context;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.PlayerEventEmitter;

import java.io.Serializable;
import java.util.Arrays;

public final class DefaultPlayerErrorSink implements PlayerErrorSink {
    public final Context context;
    public final PlayerEventEmitter emitter;

    public DefaultPlayerErrorSink(Context context, PlayerEventEmitter eventEmitter) {
        c1.u(context, "context");
        c1.u(eventEmitter, "eventEmitter");
        this.context = context;
        this.emitter = eventEmitter;
    }

    @Override // com.bitmovin.player.core.errors.PlayerErrorSink
    public void emitError(PlayerEvent.Error errorEvent) {
        c1.u(errorEvent, "errorEvent");
        this.emitter.emit(errorEvent);
    }

    @Override // com.bitmovin.player.core.errors.PlayerErrorSink
    public void emitWarning(PlayerEvent.Warning warning) {
        this.emitter.emit(warning);
    }

    @Override // com.bitmovin.player.core.errors.PlayerErrorSink
    public void emitPlayerError(PlayerErrorCode playerErrorCode, Serializable serializable, String... replacements) {
        // Both copies keep the strings in their original order, so the placeholder {{0}} in the
        // resource text still pairs with replacements[0].
        String[] replacementsCopy = Arrays.copyOf(replacements, replacements.length);
        DeficiencyMessages deficiencyMessages = DeficiencyMessages.INSTANCE;
        String[] messageArgs = Arrays.copyOf(replacementsCopy, replacementsCopy.length);
        deficiencyMessages.getClass();
        // If resolveMessage finds no string resource for the code, it returns an empty string, and
        // the error event is still emitted with an empty message.
        emitError(new PlayerEvent.Error(playerErrorCode, DeficiencyMessages.resolveMessage(this.context, playerErrorCode, messageArgs), serializable));
    }
}
