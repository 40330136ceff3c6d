// Stand-in for the trusted-web-activity launcher's activity meta-data under the invented name app.twa.TwaParams; only called members.
package app.twa;

import android.content.res.Resources;
import android.os.Bundle;
import java.util.List;

public final class TwaParams {
    public final int statusBarColorId;
    public final int navigationBarColorId;
    public final List<String> extraOrigins;

    public TwaParams(Bundle metaData, Resources resources) {
        statusBarColorId = metaData.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        navigationBarColorId = metaData.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.white);
        extraOrigins = null;
    }
}
