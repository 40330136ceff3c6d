// Stand-in for the Airship SDK's FeatureFlagManager under the invented name the code calls (Airship is not served):
// g looks a flag up; no remote data here, so every lookup fails.
package com.urbanairship.featureflag

class a_2 {
    suspend fun g(name: String): Result<Any?> =
        Result.failure(IllegalStateException("Feature flag $name is not available: no remote data"))
}
