/*
 * Coroutine body that turns a decoder-init-retry renderer event into a player warning with code
 * DecoderInitializationRetry. It emits the warning through the owner's deficiency service. Owner,
 * codec name and event are captured at construction. create rebuilds the lambda with the same
 * captures for a new continuation, and invoke runs it once with Unit, returning Unit without
 * suspending.
 */
package app.decoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.exoplayer.RendererReportProcessor;
import com.bitmovin.player.core.renderer.RendererEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Intrinsics;


/**
 * Reports a warning that a decoder failed to initialize and its initialization is retried.
 */
public final class DecoderRetryWarning extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RendererReportProcessor this$0;
    public final String $codecName;
    public final RendererEvent.DecoderInitRetry $decoderInfo;

    public DecoderRetryWarning(RendererReportProcessor owner, String str, RendererEvent.DecoderInitRetry decoderInfo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$codecName = str;
        this.$decoderInfo = decoderInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        // The text is built in this order: the codec name, the a_4 value of the event's codec
        // info, then a fixed retry note after a line break. A null codec name appears as "null",
        // because StringBuilder.append writes that for a null String.
        this.this$0.playerDeficiencyService.emitWarning(new PlayerEvent.Warning(PlayerWarningCode.DecoderInitializationRetry, new StringBuilder("Decoder init of ").append(this.$codecName).append(" decoder ").append(this.$decoderInfo.mediaCodecInfo.a_4).append(" failed.\nRetry initialization.").toString()));
        return Unit.INSTANCE;
    }
}
