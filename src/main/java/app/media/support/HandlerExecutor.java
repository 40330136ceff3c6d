/*
 * Adapts a HandlerWrapper to the Executor interface, so every Runnable given to execute goes to
 * the wrapper's h method. The wrapper is stored as Object and cast on each call.
 */
package app.media.support;

import com.bitmovin.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Object handler;

    public HandlerExecutor(HandlerWrapper handlerWrapper) {
        this.handler = handlerWrapper;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((HandlerWrapper) this.handler).h(runnable);
    }
}
