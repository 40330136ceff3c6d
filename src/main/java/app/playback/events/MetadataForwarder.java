/*
 * Runs as a coroutine body that forwards one captured player metadata event to the listener's
 * event emitter. create copies the captured listener and event into a new instance bound to the
 * given continuation. invoke builds that instance, runs invokeSuspend once and ignores its result.
 * invokeSuspend checks the incoming result first and then emits, without ever suspending.
 */
package app.playback.events;

import runtime.Intrinsics;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.audio.tracks.MetadataEventListener;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class MetadataForwarder extends po.h_2 implements vo.MetadataCallback<Object, Object, Object> {
    public final MetadataEventListener player;
    public final PlayerEvent.Metadata metadata;

    public MetadataForwarder(MetadataEventListener player, PlayerEvent.Metadata metadata, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.metadata = metadata;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, because the instance needs nothing from it.
        return new MetadataForwarder(this.player, this.metadata, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MetadataForwarder metadataForwarder = (MetadataForwarder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        metadataForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the emit, so a failed incoming result stops the event from being forwarded.
        Intrinsics.throwOnFailure(obj);
        this.player.eventEmitter.emit(this.metadata);
        return Unit.INSTANCE;
    }
}
