/*
 * Suspends while it collects the store's playback state flow into an EventDispatchCollector
 * created with the source and 1.
 */
package ads

import app.bridge3.EventDispatchCollector
import com.bitmovin.player.core.ima.g0_2

suspend fun AdsFlowCollector(source: g0_2): Unit = source.store.playbackState.playback.asFlow().collect(EventDispatchCollector(source, 1))
