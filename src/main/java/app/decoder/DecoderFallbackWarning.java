/*
 * Coroutine body that turns a decoder-init-fallback renderer event into a player warning with code
 * DecoderInitializationFallback. It emits the warning through the owner's deficiency service. The
 * codec name, event and owner are captured once. create copies them into a new instance for a
 * given continuation, and invoke runs that copy with Unit. The body does not suspend and ends with
 * Unit.
 */
package app.decoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.exoplayer.RendererReportProcessor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Intrinsics;

/**
 * Reports a warning that a decoder failed to initialize and a fallback decoder is tried.
 */
public final class DecoderFallbackWarning extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $codecName;
    public final com.bitmovin.player.core.renderer.RendererEvent.DecoderInitFallback $decoderInfo;
    public final RendererReportProcessor this$0;

    public DecoderFallbackWarning(String str, com.bitmovin.player.core.renderer.RendererEvent.DecoderInitFallback decoderInfo, RendererReportProcessor owner, Continuation continuation) {
        super(2, continuation);
        this.$codecName = str;
        this.$decoderInfo = decoderInfo;
        this.this$0 = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        // The message names the codec kind, the failed decoder's a_4 value, the exception message
        // and the fallback's a_4 value, in that order. For a codec name of "video" it starts with
        // "Decoder init of video decoder ". A null exception message shows as "null" through
        // string concatenation.
        this.this$0.playerDeficiencyService.emitWarning(new PlayerEvent.Warning(PlayerWarningCode.DecoderInitializationFallback, "Decoder init of " + this.$codecName + " decoder " + this.$decoderInfo.failedMediaCodecInfo.a_4 + " failed with " + this.$decoderInfo.failedException.getMessage() + ".\nTry fallback to " + this.$decoderInfo.fallbackMediaCodecInfo.a_4));
        return Unit.INSTANCE;
    }
}
