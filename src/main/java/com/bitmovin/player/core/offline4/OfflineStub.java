/*
 * Declares no members, so it holds no state and no behaviour.
 */
package com.bitmovin.player.core.offline4;

public abstract class OfflineStub {
}
