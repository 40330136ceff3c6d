/*
 * Checks that an emitter on the main looper keeps internal listeners, added with on, apart from
 * application listeners, added with onExternal. Play events are emitted before and after e0(), an
 * error arrives through DefaultPlayerErrorSink, and off then removes the internal listener before
 * a last Play.
 */
package com.bitmovin.player.core.events;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.errors.DefaultPlayerErrorSink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventEmitterTest {

    @Test
    public void theErrorSinksEventsReachTheListenersAndAdsHoldPlaybackEventsBackFromTheApplication() {
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> player = new ArrayList<>();
        List<Event> application = new ArrayList<>();
        // Held in a variable so that the same function instance can later be passed to off.
        Function1<PlayerEvent.Play, Unit> own = event -> { player.add(event); return Unit.INSTANCE; };
        emitter.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.Play.class), own);
        emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.Play.class), event -> { application.add(event); return Unit.INSTANCE; });
        emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.Error.class), event -> { application.add(event); return Unit.INSTANCE; });

        emitter.emit(new PlayerEvent.Play(1.0));
        emitter.e0(); // an ad starts
        emitter.emit(new PlayerEvent.Play(2.0));
        new DefaultPlayerErrorSink(RuntimeEnvironment.getApplication(), emitter)
                .emitPlayerError(PlayerErrorCode.General, null, "x");
        emitter.off(own);
        emitter.emit(new PlayerEvent.Play(3.0));

        // The internal listener gets Play 1.0 and Play 2.0 despite e0(); Play 3.0 is emitted after
        // off and is not delivered.
        assertEquals(2, player.size());
        assertEquals(2.0, ((PlayerEvent.Play) player.get(1)).time, 0.0);
        // The application gets only Play 1.0 and the error, because Play 2.0 was emitted after
        // e0().
        assertEquals(2, application.size());
        assertEquals(1.0, ((PlayerEvent.Play) application.get(0)).time, 0.0);
        assertEquals(PlayerErrorCode.General, ((PlayerEvent.Error) application.get(1)).code);
    }
}
