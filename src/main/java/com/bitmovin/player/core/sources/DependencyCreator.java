package com.bitmovin.player.core.sources;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Makes the coroutine dispatchers of a source's components (its caller: SourceBufferCollector): a
 * dispatcher that runs its blocks on the given looper's thread.
 */
public final class DependencyCreator {
    public static CoroutineDispatcher createDispatcher(Looper looper, String name) {
        Handler handler = new Handler(looper);
        return ExecutorsKt.from(handler::post);
    }
}
