/*
 * Builds the VR API through its stereo factory with a real event emitter and a proxy orientation,
 * calls it, and checks the emitted events and the calls on the orientation. A listener on the
 * emitter collects VrStereoChanged events, and the proxy records each method name together with
 * its first argument, if there is one.
 */
package com.bitmovin.player.core.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.MainEventEmitter;
import com.bitmovin.player.core.orientation.VrOrientation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's VR API as its factory builds it: stereo changes are events, orientation calls go to the orientation. */
@RunWith(RobolectricTestRunner.class)
public class DefaultVrApiTest {
    @Test
    public void stereoIsAnnouncedOnlyOnChangeAndTheViewingSettingsReachTheOrientation() {
        MainEventEmitter emitter = new MainEventEmitter(new Handler(Looper.getMainLooper()));
        List<Event> events = new ArrayList<>();
        emitter.onExternal(JvmClassMappingKt.getKotlinClass(PlayerEvent.VrStereoChanged.class), e -> { events.add(e); return Unit.INSTANCE; });
        // The gyroscope-driven orientation is a device; its calls are recorded.
        List<String> calls = new ArrayList<>();
        VrOrientation orientation = (VrOrientation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{VrOrientation.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    // Methods returning double get 0.0 and methods returning boolean get true,
                    // because null for a primitive return type would throw; all others get null.
                    return method.getReturnType() == double.class ? 0.0 : method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        VrApi vr = (VrApi) new VrStereoFactory(eo.d.a(emitter), eo.d.a(orientation), eo.d.a(new VrRendererHolder(null))).get();

        // Three calls with true, true and false are expected to give two events, the first with
        // isStereo true; the repeated value gives no event.
        vr.l(true);
        vr.l(true);
        vr.l(false);
        vr.g(15.0);   // the direction-change threshold in degrees
        vr.k(250.0);  // the direction-change interval
        vr.o(true);
        // The emitter sits on a main-looper handler, so the looper is idled before the events are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, events.size());
        assertTrue(((PlayerEvent.VrStereoChanged) events.get(0)).isStereo);
        // The exact list also shows that building the API and the first three calls made no
        // orientation calls. The 15.0 and 250.0 values are expected to arrive as setMaxDifference
        // and setThreshold.
        assertEquals(List.of("setMaxDifference(15.0)", "setThreshold(250.0)", "start"), calls);
    }
}
