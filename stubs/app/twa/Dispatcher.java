// Stand-in for the trusted-web-activity launcher's fallback strategy under the invented name app.twa.Dispatcher; only called members.
package app.twa;

import android.content.Context;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public interface Dispatcher {
    void openTrustedWebActivity(Context context, TrustedWebActivityIntentBuilder builder, String packageName, Runnable onLaunched);
}
