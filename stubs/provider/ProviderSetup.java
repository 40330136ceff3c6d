// Stand-in for the TV ads framework's platform signal provider under the invented name the code calls (not served): no
// TV platform service is on this device, so install fails as the provider does without one; newEventBuilder starts its
// log event.
package provider;

import android.content.Context;

public final class ProviderSetup {
    private ProviderSetup() {
    }

    public static Object install(Context context) {
        throw new IllegalStateException("No TV platform signal provider on this device");
    }

    public static com.google.android.gms.internal.atv_ads_framework.s0_2 newEventBuilder(Context context) {
        return new com.google.android.gms.internal.atv_ads_framework.s0_2(new com.google.android.gms.internal.atv_ads_framework.c());
    }
}
