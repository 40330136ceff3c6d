// Stand-in (type only) for the Airship SDK's FeatureFlagManager under the invented name the code calls (Airship is not served).
package com.urbanairship.featureflag;

public final class a_2 {
}
