package com.bitmovin.player.core.tracking;

import com.bitmovin.player.base.internal.Disposable;

import flow.EventFlowView;

/**
 * A disposable producer that exposes its ad events as a flow.
 */
public interface AdEventSource extends Disposable {
    EventFlowView getEventFlow();
}
