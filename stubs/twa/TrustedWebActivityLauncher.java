// Stand-in for androidx.browser's TwaLauncher under the invented name twa.TrustedWebActivityLauncher (not served): its
// context, the provider package, the session (none: no browser here) and launchTwa.
package twa;

import android.content.Context;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TrustedWebActivityLauncher {
    public final Context context;
    public final String providerPackage;
    public Object session;

    public TrustedWebActivityLauncher(Context context, String providerPackage) {
        this.context = context;
        this.providerPackage = providerPackage;
    }

    /** Launches with the session; no browser here, so the completion runs at once. */
    public void launchTwa(TrustedWebActivityIntentBuilder builder, Runnable completion) {
        if (completion != null) completion.run();
    }
}
