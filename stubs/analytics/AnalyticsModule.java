// Stand-in for React Native Firebase's analytics module (Firebase is not served): the context it was made with.
package analytics;

import android.content.Context;

public class AnalyticsModule {
    public final Context context;

    public AnalyticsModule(Context context) {
        this.context = context;
    }
}
