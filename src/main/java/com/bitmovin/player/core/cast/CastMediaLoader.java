/*
 * Holds the collaborators for loading media onto a cast session, plus a coroutine scope created
 * once in the constructor.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.sources.HandlerDispatcherKt;

public final class CastMediaLoader {
    public final HandlerDispatcherKt dependencyCreator;
    public final ScopeProvider scopeProvider;
    public final EventEmitter2 eventEmitter;
    /**
     * The only mutable field; it starts unset and nothing in this class assigns it.
     */
    public sq.i_2 loadJob;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CastMediaLoader(HandlerDispatcherKt dependencyCreator, ScopeProvider scopeProvider, EventEmitter2 eventEmitter) {
        this.dependencyCreator = dependencyCreator;
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope("CastMediaLoader");
    }
}
