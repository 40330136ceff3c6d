/*
 * Ignores the current ConnectionState and returns the remoteConnection carried by the
 * SetRemoteConnection action.
 */
package com.bitmovin.player.core.store

import com.bitmovin.player.core.remote.ConnectionState

public class StateFieldSelector(private val action: SessionAction.SetRemoteConnection) : Function1<ConnectionState, Any?> {
    override fun invoke(connectionState: ConnectionState): Any? {
        return action.remoteConnection
    }
}
