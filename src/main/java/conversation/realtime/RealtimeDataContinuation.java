/*
 * Resumption state for ConversationStore.handleRealtimeData, with slots for a store reference,
 * post ID, realtime data, availability and an item list. invokeSuspend records the resumed value,
 * sets bit 31 of signalBits and calls handleRealtimeData with null arguments and itself.
 */
package conversation.realtime;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import landaZo.core.domain.model.RealTimeAvailability;
import landaZo.core.domain.model.RealtimeData;

public final class RealtimeDataContinuation extends ContinuationImpl {
    public Object result;
    public int signalBits;
    /**
     * Fixed at construction; repositoryRef is a separate, writable slot.
     */
    public final ConversationStore repository;
    public ConversationStore repositoryRef;
    public String postId;
    public RealtimeData realtimeData;
    public RealTimeAvailability realtimeAvailability;
    public List items;

    public RealtimeDataContinuation(ConversationStore conversationStore, Continuation continuation) {
        super(continuation);
        this.repository = conversationStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; for example, 0x00000004 becomes 0x80000004.
        this.signalBits |= 0x80000000;
        return this.repository.handleRealtimeData(null, null, null, (Continuation) this);
    }
}
