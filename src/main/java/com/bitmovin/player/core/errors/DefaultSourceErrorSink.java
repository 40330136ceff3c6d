/*
 * Implements SourceErrorSink on top of an EventEmitterContract. Both coded methods turn a
 * SourceErrorCode or SourceWarningCode plus replacement strings into text through
 * DeficiencyMessages.resolveMessage, using the stored Context. Errors go to the emitter directly
 * as a SourceEvent.Error that carries the caller's source type. Coded warnings are wrapped in a
 * SourceEvent.Warning and routed through emitWarning, so coded warnings and caller-built warnings
 * share one emit path.
 */
package com.bitmovin.player.core.errors;

import ag.c1;

import android.content.Context;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitterContract;

import java.util.Arrays;

public final class DefaultSourceErrorSink implements SourceErrorSink {
    public final Context context;
    public final EventEmitterContract emitter;

    public DefaultSourceErrorSink(Context context, EventEmitterContract eventEmitter) {
        c1.u(context, "context");
        c1.u(eventEmitter, "eventEmitter");
        this.context = context;
        this.emitter = eventEmitter;
    }

    @Override // com.bitmovin.player.core.errors.SourceErrorSink
    public void emitWarning(SourceEvent.Warning warningEvent) {
        c1.u(warningEvent, "warningEvent");
        this.emitter.emit(warningEvent);
    }

    @Override // com.bitmovin.player.core.errors.SourceErrorSink
    public void emitError(SourceErrorCode sourceErrorCode, Object sourceType, String... replacements) {
        // Copying keeps the order of the replacements, so {{n}} in the message resource receives
        // replacements[n].
        String[] replacementsCopy = Arrays.copyOf(replacements, replacements.length);
        DeficiencyMessages deficiencyMessages = DeficiencyMessages.INSTANCE;
        String[] messageArgs = Arrays.copyOf(replacementsCopy, replacementsCopy.length);
        deficiencyMessages.getClass();
        // The error goes straight to the emitter rather than through another method of this class.
        // A code with no string resource still emits, with an empty message.
        this.emitter.emit(new SourceEvent.Error(sourceErrorCode, DeficiencyMessages.resolveMessage(this.context, sourceErrorCode, messageArgs), sourceType));
    }

    @Override // com.bitmovin.player.core.errors.SourceErrorSink
    public void emitSourceWarning(SourceWarningCode sourceWarningCode, String... replacements) {
        String[] replacementsCopy = Arrays.copyOf(replacements, replacements.length);
        DeficiencyMessages deficiencyMessages = DeficiencyMessages.INSTANCE;
        String[] messageArgs = Arrays.copyOf(replacementsCopy, replacementsCopy.length);
        deficiencyMessages.getClass();
        // Routed through emitWarning, so a coded warning takes the same path as a
        // SourceEvent.Warning built by the caller.
        emitWarning(new SourceEvent.Warning(sourceWarningCode, DeficiencyMessages.resolveMessage(this.context, sourceWarningCode, messageArgs)));
    }
}
