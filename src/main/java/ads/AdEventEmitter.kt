/*
 * Suspends while it forwards one IMA event into the owner's primary channel.
 */
package ads

import com.google.ads.interactivemedia.v3.impl.d0_2

suspend fun AdEventEmitter(owner: AdSignalChannels, adEvent: d0_2) = owner.primaryChannel.emit(adEvent)
