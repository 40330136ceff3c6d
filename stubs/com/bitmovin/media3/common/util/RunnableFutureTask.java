// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import java.util.concurrent.FutureTask;

/** A cancellable task run by a downloader: doWork does the job, cancelWork stops it. */
public abstract class RunnableFutureTask<R, E extends Exception> extends FutureTask<R> {
    protected RunnableFutureTask() { super(() -> null); }
    protected R doWork() throws E { return d(); }
    /** doWork under the fork's short name (the one DashIndexTask overrides). */
    protected R d() throws E { throw new UnsupportedOperationException(); }
    protected void cancelWork() {}
    @Override public void run() {
        try { set(doWork()); } catch (Exception e) { setException(e); }
    }
    @Override public boolean cancel(boolean interrupt) { boolean r = super.cancel(interrupt); if (r) cancelWork(); return r; }
}
