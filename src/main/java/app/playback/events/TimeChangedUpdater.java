package app.playback.events;

import runtime.Intrinsics;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.sources.f0_2;
import com.bitmovin.player.core.sources.h0_2;

import coroutines.CoroutineScope;

import lang.Unit;

import app.coroutines2.CoroutineSingletons;

import context.Continuation;

public final class TimeChangedUpdater extends lambdas.SuspendLambda implements functions.MetadataCallback {
    public final f0_2 player;
    public final PlayerEvent.TimeChanged timeChangedEvent;

    public TimeChangedUpdater(f0_2 player, PlayerEvent.TimeChanged timeChanged, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.timeChangedEvent = timeChanged;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeChangedUpdater(this.player, this.timeChangedEvent, continuation);
    }

    /**
     * Each call builds a fresh instance through create, so every run has its own continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeChangedUpdater timeChangedUpdater = (TimeChangedUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timeChangedUpdater.invokeSuspend(unit);
        return unit;
    }

    /**
     * Never suspends. It rethrows a failed resume value, then passes the event's b field through
     * h0_2.a to player.d once per run.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        this.player.d(h0_2.a(this.timeChangedEvent.b));
        return Unit.INSTANCE;
    }
}
