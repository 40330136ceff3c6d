// Stand-in for androidx.browser's TrustedWebActivityIntentBuilder (androidx.browser is not served); only called members.
package androidx.browser.trusted;

import android.content.Intent;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;

public class TrustedWebActivityIntentBuilder {
    private final Uri uri;

    public TrustedWebActivityIntentBuilder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public CustomTabsIntent buildCustomTabsIntent() {
        return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
    }
}
