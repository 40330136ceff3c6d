// Stand-in for Play services' GoogleApiAvailabilityLight (not served) under the name the app calls: no Play services
// on this machine, so every check answers SERVICE_MISSING (1).
package common;

import android.content.Context;

public class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    public int checkAvailability(int minApkVersion, Context context) {
        return 1;
    }
}
