package app.decoder;

import app.coroutines2.CoroutineSingletons;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.exoplayer.g_2;

import context.Continuation;

import coroutine.SuspendLambda;

import functions.MetadataCallback;

import lang.Unit;

import runtime.Intrinsics;

/**
 * Reports a warning that a decoder failed to initialize and a fallback decoder is tried.
 */
public final class DecoderFallbackWarning extends SuspendLambda implements MetadataCallback {
    public final String $codecName;
    public final com.bitmovin.player.core.i0.e_2.a_2 $decoderInfo;
    public final g_2 this$0;

    public DecoderFallbackWarning(String str, com.bitmovin.player.core.i0.e_2.a_2 decoderInfo, g_2 owner, Continuation continuation) {
        super(2, continuation);
        this.$codecName = str;
        this.$decoderInfo = decoderInfo;
        this.this$0 = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured codec name, decoder info and owner are
        // carried over.
        return new DecoderFallbackWarning(this.$codecName, this.$decoderInfo, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DecoderFallbackWarning) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Runs in one step with no suspension. The message names the failed decoder, its exception
        // message and the fallback decoder. A null exception message is printed as "null" by
        // string concatenation.
        this.this$0.y.b(new PlayerEvent.Warning(PlayerWarningCode.DecoderInitializationFallback, "Decoder init of " + this.$codecName + " decoder " + this.$decoderInfo.a.a_4 + " failed with " + this.$decoderInfo.b.getMessage() + ".\nTry fallback to " + this.$decoderInfo.c.a_4));
        return Unit.INSTANCE;
    }
}
