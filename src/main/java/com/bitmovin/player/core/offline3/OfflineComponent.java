/*
 * Abstract base type with no members, holding no state or behavior.
 */
package com.bitmovin.player.core.offline3;

public abstract class OfflineComponent {
}
