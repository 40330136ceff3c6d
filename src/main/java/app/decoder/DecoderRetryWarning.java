package app.decoder;

import app.coroutines2.CoroutineSingletons;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.exoplayer.g_2;
import com.bitmovin.player.core.i0.e_2.b_2;

import context.Continuation;

import coroutine.SuspendLambda;

import functions.MetadataCallback;

import lang.Unit;

import runtime.Intrinsics;

import text.AnimationUtils2;

/**
 * Reports a warning that a decoder failed to initialize and its initialization is retried.
 */
public final class DecoderRetryWarning extends SuspendLambda implements MetadataCallback {
    public final g_2 this$0;
    public final String $codecName;
    public final b_2 $decoderInfo;

    public DecoderRetryWarning(g_2 owner, String str, b_2 decoderInfo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$codecName = str;
        this.$decoderInfo = decoderInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new instance shares the owner and captured decoder
        // info.
        return new DecoderRetryWarning(this.this$0, this.$codecName, this.$decoderInfo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DecoderRetryWarning) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Unlike the fallback warning, this message includes no exception text, only the codec and
        // decoder name. It completes in one step.
        this.this$0.y.b(new PlayerEvent.Warning(PlayerWarningCode.DecoderInitializationRetry, AnimationUtils2.concat(new StringBuilder("Decoder init of ").append(this.$codecName).append(" decoder "), this.$decoderInfo.a.a_4, " failed.\nRetry initialization.")));
        return Unit.INSTANCE;
    }
}
