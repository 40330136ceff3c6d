/*
 * Exposes a main and a background coroutine scope to callers that need either.
 */
package com.bitmovin.player.core.ima;

import kotlinx.coroutines.CoroutineScope;

public interface ImaScopes {
    CoroutineScope getMainScope();

    CoroutineScope getBackgroundScope();
}
