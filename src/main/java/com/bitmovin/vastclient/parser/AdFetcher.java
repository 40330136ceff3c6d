/*
 * Suspend-style contract that fetches one VastResult through a coroutine continuation.
 */
package com.bitmovin.vastclient.parser;

import kotlin.coroutines.Continuation;

public interface AdFetcher {
    Object fetch(Continuation<? super VastResult> continuation);
}
