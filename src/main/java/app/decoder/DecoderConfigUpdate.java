/*
 * Coroutine body that forwards a decoded metadata event from the renderer to the owning
 * processor's report sink. It captures the processor, the event and a session id. create copies
 * these into a fresh instance bound to a new continuation, and invoke runs that instance's body
 * once with Unit. The body never suspends, so it returns Unit at once.
 */
package app.decoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bitmovin.player.core.exoplayer.RendererReportProcessor;
import com.bitmovin.player.core.renderer.RendererEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Intrinsics;

/**
 * Passes the decoder configuration on to the owner's listener, if one is set.
 */
public final class DecoderConfigUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RendererReportProcessor this$0;
    public final RendererEvent.MetadataDecoded $decoderInfo;
    /**
     * May be null. It is handed to the listener unchanged.
     */
    public final Integer $sessionId;

    public DecoderConfigUpdate(RendererReportProcessor owner, RendererEvent.MetadataDecoded decoderInfo, Integer num, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$decoderInfo = decoderInfo;
        this.$sessionId = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecoderConfigUpdate(this.this$0, this.$decoderInfo, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DecoderConfigUpdate) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value carries a failure, before any work is done.
        Intrinsics.throwOnFailure(obj);
        com.bitmovin.player.core.metadata.MetadataListener metadataListener = this.this$0.reportSink;
        // With no sink set, the event is dropped and the body still completes with Unit.
        if (metadataListener != null) {
            metadataListener.onMetadata(this.$decoderInfo.metadata, this.$decoderInfo.startTime, this.$sessionId);
        }
        return Unit.INSTANCE;
    }
}
