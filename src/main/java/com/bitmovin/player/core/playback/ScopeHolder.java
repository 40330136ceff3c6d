/*
 * One shared LambdaFlow, built at class initialization around a PeriodicEmitter.
 */
package com.bitmovin.player.core.playback;

import flow.LambdaFlow;
import player.handlers.PeriodicEmitter;

public abstract class ScopeHolder {
    public static final LambdaFlow scope = new LambdaFlow(new PeriodicEmitter(null));
}
