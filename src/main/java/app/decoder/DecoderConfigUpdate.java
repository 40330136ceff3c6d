package app.decoder;

import app.coroutines2.CoroutineSingletons;

import com.bitmovin.player.core.exoplayer.g_2;
import com.bitmovin.player.core.i0.e_2.d;

import context.Continuation;

import coroutine.SuspendLambda;

import functions.MetadataCallback;

import lang.Unit;

import runtime.Intrinsics;

/**
 * Passes the decoder configuration on to the owner's listener, if one is set.
 */
public final class DecoderConfigUpdate extends SuspendLambda implements MetadataCallback {
    public final g_2 this$0;
    public final d $decoderInfo;
    public final Integer $sessionId;

    public DecoderConfigUpdate(g_2 owner, d decoderInfo, Integer num, Continuation continuation) {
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
        Intrinsics.throwOnFailure(obj);
        // Read once into a local, so the null check and the call see the same listener.
        com.bitmovin.player.core.f0.d metadataListener = this.this$0.Y;
        // With no listener, the update is dropped and the lambda still completes with Unit.
        if (metadataListener != null) {
            // $sessionId is passed on unchanged as a boxed Integer.
            metadataListener.k0(this.$decoderInfo.a_4, this.$decoderInfo.b, this.$sessionId);
        }
        return Unit.INSTANCE;
    }
}
