/*
 * Implements ResourceLoader by turning each load call into an HttpPostRequest, which is handed
 * with the IO dispatcher of the injected ScopeProvider and the caller's continuation to d0_2.S.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.facebook.react.uimanager.d0_2;

import ag.c1;

import java.net.URL;

import kotlin.coroutines.Continuation;
import java.util.Map;

public final class RequestExecutor implements ResourceLoader {

    public final ScopeProvider scopeProvider;

    public RequestExecutor(ScopeProvider scopeProvider) {
        c1.u(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    @Override // com.bitmovin.player.core.playback.ResourceLoader
    public final Object load(final Long timeout, final String body, final URL url, final Map map, Continuation continuation) {
        // The request type is fixed here, so every load uses Json and callers cannot choose
        // another.
        final RequestType requestType = RequestType.Json;
        return d0_2.S(new HttpPostRequest(requestType, timeout, body, url, map, null), this.scopeProvider.getDispatchers().getIo(), continuation);
    }

}
