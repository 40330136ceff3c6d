// Stand-in for Sentry Android's envelope file observer integration (Sentry is not used here): its lock (Y), closed
// flag (X) and the start step (e), which has no envelope folder to watch here.
package io.sentry.android.core;

public class EnvelopeFileObserverIntegration {
    public final Object Y = new Object();
    public boolean X;

    public void e(io.sentry.f0_2 hub, io.sentry.o3_2 options, String path) {
    }
}
