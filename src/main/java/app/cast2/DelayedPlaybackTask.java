/*
 * Runs one of three deferred actions chosen by kind, with target cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException. The two seek branches share one
 * shape: find the current cast session, take the object returned by its f(), fill an s_2 whose
 * field a holds a millisecond position, and pass the result of its a() to w(). A missing session
 * or a null f() result makes the task do nothing.
 */
package app.cast2;

import ag.c1;
import ag.z0;

import com.bitmovin.player.core.cast.CastContextExtensions;
import com.bitmovin.player.core.cast.CastPlayerController;
import com.bitmovin.player.core.playback.y0_2;
import com.bitmovin.player.core.sources.TimeUnits;
import com.velronix.TaboolaModule;

import nc.s_2;

/**
 * Runnable carrying a target and a double value; kind 0 seeks the cast session relative
 * to its current position, kind 1 seeks it to an absolute position, any other kind
 * forwards the value to the Taboola module.
 */
public final class DelayedPlaybackTask implements Runnable {
    public final Object target;
    public final double value;
    public final int kind;

    public DelayedPlaybackTask(Object obj, double d, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = d;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        double value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                CastPlayerController controller = (CastPlayerController) target;
                c1.u(controller, "this$0");
                oc.e_2 session = controller.getCastContext().c().c();
                // A session whose a() returns false is treated as absent, so kind 0 only acts when
                // a() is true; kind 1 makes no such check.
                if (session != null && !session.a()) {
                    session = null;
                }
                if (session != null) {
                    pc.m_2 client = session.f();
                    if (client != null) {
                        long position;
                        // The current position u() is read while holding the lock on client.a.
                        synchronized (client.a) {
                            z0.n("Must be called from the main thread.");
                            position = client.c.u();
                        }
                        // Relative target: for value 2.5 and position 10000, if secondsToMillis
                        // gives 2500 then seekMs is 12500; a negative value gives a position
                        // before the current one.
                        long seekMs = TimeUnits.secondsToMillis(value) + position;
                        s_2 builder = new s_2();
                        builder.a = seekMs;
                        // c becomes true only when value is exactly 0.0; any positive or negative
                        // value, and NaN, leaves it false.
                        builder.c = ((value > 0.0d ? 1 : (value == 0.0d ? 0 : -1)) == 0);
                        client.w(builder.a());
                    }
                }
                break;
            case 1:
                y0_2 playbackController = (y0_2) target;
                c1.u(playbackController, "this$0");
                oc.e_2 castSession = CastContextExtensions.getCurrentSession(playbackController.Y);
                if (castSession != null) {
                    pc.m_2 client = castSession.f();
                    if (client != null) {
                        // Negative values are clamped to 0.0 before conversion, so -3.0 gives
                        // position 0, and unlike kind 0 no current position is added.
                        long seekMs = TimeUnits.secondsToMillis(value < 0.0d ? 0.0d : value);
                        s_2 builder = new s_2();
                        builder.a = seekMs;
                        client.w(builder.a());
                    }
                }
                break;
            default:
                // Here target must be a com.velronix.a_2, and the double is passed on unchanged.
                TaboolaModule.l((com.velronix.a_2) target, value);
                break;
        }
    }
}
