/*
 * Extends the ad events contract without adding methods; it only nests an empty class.
 */
package com.bitmovin.player.core.ads;

public interface ExtendedAdEvents extends AdEventsListener {
    abstract class AdEventsPlaceholder {
    }
}
