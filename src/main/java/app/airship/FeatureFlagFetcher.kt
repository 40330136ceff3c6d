/*
 * Passes the name to g on the provider's a_2 result and wraps the flag in PostButtonThemeAction;
 * getOrThrow rethrows any failure.
 */
package app.airship

import com.urbanairship.featureflag.a_2

class FeatureFlagFetcher(provider: AirshipServiceProvider, kind: Int) {

    @JvmField
    val provider: Function0<Any?> = provider

    suspend fun fetchFlag(name: String): PostButtonThemeAction {
        val manager = provider.invoke() as a_2
        val flag = manager.g(name).getOrThrow()
        return PostButtonThemeAction(flag)
    }
}
