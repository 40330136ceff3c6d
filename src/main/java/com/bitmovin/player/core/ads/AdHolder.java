/*
 * Marker interface with no methods; it only nests an empty abstract class.
 */
package com.bitmovin.player.core.ads;

public interface AdHolder {

    abstract class AdHolderPlaceholder {
    }

}
