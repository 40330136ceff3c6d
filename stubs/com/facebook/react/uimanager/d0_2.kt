// Stand-in for the merged helper the code calls as com.facebook.react.uimanager.d0_2 (not React Native): only the
// called members, each handing on to the kotlinx.coroutines function it stands for.
package com.facebook.react.uimanager

object d0_2 {
    /** kotlinx.coroutines.delay */
    @JvmStatic
    suspend fun i(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
