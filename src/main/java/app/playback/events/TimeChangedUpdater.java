/*
 * Runs as a coroutine body that pushes one captured TimeChanged event into a CueSink. create
 * copies the sink and event into a new instance for the given continuation. invoke runs that
 * instance's invokeSuspend once and returns Unit. invokeSuspend checks the incoming result, then
 * passes the event time through TimeUnits.secondsToMicros to the sink's update, without
 * suspending.
 */
package app.playback.events;

import runtime.Intrinsics;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.sources.CueSink;
import com.bitmovin.player.core.sources.TimeUnits;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class TimeChangedUpdater extends po.h_2 implements vo.MetadataCallback<Object, Object, Object> {
    public final CueSink player;
    public final PlayerEvent.TimeChanged timeChangedEvent;

    public TimeChangedUpdater(CueSink player, PlayerEvent.TimeChanged timeChanged, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.timeChangedEvent = timeChanged;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is unused; only the captured sink and event are carried over.
        return new TimeChangedUpdater(this.player, this.timeChangedEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeChangedUpdater timeChangedUpdater = (TimeChangedUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timeChangedUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Runs only after the result check above, so a failed result never reaches the sink.
        this.player.update(TimeUnits.secondsToMicros(this.timeChangedEvent.time));
        return Unit.INSTANCE;
    }
}
