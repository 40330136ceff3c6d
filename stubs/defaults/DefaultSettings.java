// Stand-in for the ads SDK's current config under the invented name the code calls (not served): the default one.
package defaults;

import com.google.android.gms.internal.ads.xe0;

public final class DefaultSettings {
    public static final xe0 current = new xe0(0);

    private DefaultSettings() {
    }
}
