/*
 * Task whose hook g calls CastReconnector.syncMuteState with its owner.
 */
package com.bitmovin.player.core.cast

internal class CastReconnectTask(
    private val owner: CastReconnector,
) : nc.f_2() {
    override fun g() {
        CastReconnector.syncMuteState(owner)
    }
}
