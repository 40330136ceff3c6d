/*
 * RequirementsWatcher that makes start and stop idempotent. A started flag, guarded by a private
 * lock, lets only the first start reach the base watcher, and lets only a stop that follows a
 * start undo it.
 */
package com.bitmovin.player.core.download2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

public final class PausableRequirementsWatcher extends RequirementsWatcher {
    public final Object lock;
    public boolean started;

    public PausableRequirementsWatcher(Context context, RequirementsWatcher.Listener listener, Requirements requirements) {
        super(context, listener, requirements);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        this.lock = new Object();
    }

    @Override // com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher
    public final int start() {
        synchronized (this.lock) {
            // Already started: only report the current state
            if (this.started) {
                return c.a(a);
            }
            // The flag is set before the lock is released, so a concurrent start sees it and does
            // not start the base watcher a second time. super.start itself runs outside the lock.
            this.started = true;
        }
        return super.start();
    }

    @Override // com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher
    public final void stop() {
        synchronized (this.lock) {
            if (!this.started) {
                return;
            }
            this.started = false;
        }
        super.stop();
    }
}
