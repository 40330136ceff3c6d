/*
 * Contract for reporting source problems: a coded error with a source type, a coded warning, or a
 * prebuilt SourceEvent.Warning; the coded forms take message replacement strings.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;

public interface SourceErrorSink {
    void emitError(SourceErrorCode code, Object sourceType, String... replacements);

    void emitSourceWarning(SourceWarningCode code, String... replacements);

    void emitWarning(SourceEvent.Warning warningEvent);
}
