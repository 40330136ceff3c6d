/*
 * Puts the public offline content API in front of three collaborators: an event emitter for
 * subscriptions, a source controller and a download controller. Subscription calls check the
 * released flag before reaching the emitter. release() sets that flag and then releases both
 * controllers. The emitter itself is never released here; it is only cut off by the flag.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.core.events.EventEmitter2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class DefaultOfflineContentManager implements OfflineContentManager {

    public final OfflineSourceController sourceController;

    public final OfflineDownloadController2 downloadController;

    public final EventEmitter2 eventSink;

    // When set, listener calls are ignored.
    public boolean released;

    /**
     * The first argument is stored as downloadController and the second as sourceController, so
     * callers must pass them in that order whatever the parameter names suggest.
     */
    public DefaultOfflineContentManager(OfflineDownloadController2 offlineContentManager2, OfflineSourceController downloadService2, EventEmitter2 offlineEventEmitter) {
        this.sourceController = downloadService2;
        this.downloadController = offlineContentManager2;
        this.eventSink = offlineEventEmitter;
    }

    @Override
    public final void off(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (this.released) {
            return;
        }
        // This single-argument form forwards only the action, to the emitter's one-argument off
        // overload.
        this.eventSink.off(action);
    }

    @Override
    public final void on(KClass eventClass, Function1 action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        if (this.released) {
            return;
        }
        this.eventSink.subscribe(eventClass, action);
    }

    @Override
    public final void off(KClass eventClass, Function1 action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        if (this.released) {
            return;
        }
        this.eventSink.off(eventClass, action);
    }

    // The download and licence members of the public API go to the two controllers.
    @Override
    public final void download(com.bitmovin.player.api.offline.options.OfflineContentOptions options) throws com.bitmovin.player.api.deficiency.exception.NoConnectionException {
        // A NoConnectionException raised by the source controller is not caught and passes
        // straight to the caller.
        this.sourceController.download(options);
    }

    @Override
    public final void pause() {
        this.sourceController.pause();
    }

    @Override
    public final void resume() {
        // Resuming is done by calling start() on the source controller, because
        // OfflineSourceController has no separate resume operation.
        this.sourceController.start();
    }

    @Override
    public final void deleteAll() {
        this.sourceController.deleteAll();
    }

    @Override
    public final void releaseLicense() {
        // Licence release is sent to the download controller's start(), not to the source
        // controller.
        this.downloadController.start();
    }

    @Override
    public final com.bitmovin.player.api.offline.OfflineSourceConfig getOfflineSourceConfig() {
        return this.sourceController.getSourceConfig();
    }

    @Override
    public final void release() {
        // The flag is set before the controllers are released, so once release() begins no later
        // on or off call reaches the emitter.
        this.released = true;
        this.sourceController.release();
        this.downloadController.release();
    }

    // Unsupported: always throws.
    @Override
    public final void next(KClass eventClass, Function1 action) {
        throw null;
    }

    // Unsupported: always throws.
    @Override
    public final void off(EventListener listener) {
        throw null;
    }

    // Unsupported: always throws.
    @Override
    public final void on(Class eventClass, EventListener listener) {
        throw null;
    }
}
