/*
 * Pairs a Conversation with an ExtractData in two final fields; the constructor stores both as
 * given, nulls included.
 */
package app.comments2;

import landaZo.core.domain.model.Conversation;
import landaZo.core.domain.model.ExtractData;

public final class ConversationWithExtract {
    public final Conversation conversation;
    public final ExtractData extractData;

    public ConversationWithExtract(Conversation conversation, ExtractData extractData) {
        this.conversation = conversation;
        this.extractData = extractData;
    }
}
