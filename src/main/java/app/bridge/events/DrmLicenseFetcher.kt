/*
 * Invoke Base64-encodes the player's DRM request, calls a JavaScript callback with it, and blocks
 * the calling thread on a shared condition. After that, it decodes the response stored under
 * drmId.
 */
package app.bridge.events

import android.util.Base64
import com.bitmovin.player.reactnative.DrmModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeArray
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Lambda
import java.util.concurrent.locks.Condition

// Hands a DRM request to the JS side and blocks until the response stored under drmId is signalled
class DrmLicenseFetcher(
  private val drmModule: DrmModule,
  private val drmId: String,
  private val callbackName: String,
  private val condition: Condition,
  private val responses: Map<String, String>
) : Lambda<ByteArray>(1), (ByteArray) -> ByteArray {

  override fun invoke(request: ByteArray): ByteArray {
    val arguments = Arguments.createArray()
    arguments.pushString(Base64.encodeToString(request, Base64.NO_WRAP))
    // The target JS module name is built from drmId; for example, drmId "abc" calls module
    // "DRM-abc".
    drmModule.context.catalystInstance.callFunction("DRM-$drmId", callbackName, arguments as NativeArray)

    drmModule.lock.withLock {
      // The wait and the map read both happen under drmModule.lock, so the response is read before
      // that lock is let go.
      condition.await()
      return Base64.decode(responses[drmId], Base64.NO_WRAP)
    }
  }
}
