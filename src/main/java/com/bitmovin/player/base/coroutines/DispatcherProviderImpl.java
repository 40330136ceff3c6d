/*
 * Captures the kotlinx default, main and IO dispatchers once per instance in public fields. Only
 * the IO dispatcher is returned through the DispatcherProvider getter, while ScopeProviderImpl
 * reads the main and IO fields directly.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProviderImpl implements DispatcherProvider {
    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    @Override
    public CoroutineDispatcher getIo() {
        return ioDispatcher;
    }
}
