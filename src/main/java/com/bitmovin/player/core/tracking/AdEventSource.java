/*
 * Declares a disposable source that exposes ad events as a SharedFlow.
 */
package com.bitmovin.player.core.tracking;

import com.bitmovin.player.base.internal.Disposable;

import kotlinx.coroutines.flow.SharedFlow;

public interface AdEventSource extends Disposable {
    SharedFlow getEventFlow();
}
