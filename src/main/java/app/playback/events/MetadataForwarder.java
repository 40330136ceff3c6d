package app.playback.events;

import runtime.Intrinsics;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.audio.tracks.h_2;

import coroutines.CoroutineScope;

import lang.Unit;

import app.coroutines2.CoroutineSingletons;

import context.Continuation;

public final class MetadataForwarder extends lambdas.SuspendLambda implements functions.MetadataCallback {
    public final h_2 player;
    public final PlayerEvent.Metadata metadata;

    public MetadataForwarder(h_2 player, PlayerEvent.Metadata metadata, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.metadata = metadata;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetadataForwarder(this.player, this.metadata, continuation);
    }

    /**
     * Each call builds a fresh instance through create, then runs it to completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MetadataForwarder metadataForwarder = (MetadataForwarder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        metadataForwarder.invokeSuspend(unit);
        return unit;
    }

    /**
     * Never suspends. Forwards the same Metadata event to player.X.W once per run.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        this.player.X.W(this.metadata);
        return Unit.INSTANCE;
    }
}
