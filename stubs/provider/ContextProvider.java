// Stand-in for the Airship SDK's context provider under the name the code gives it (Airship is not served): wraps the application context.
package provider;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    private ContextProvider(Context context) {
        this.context = context;
    }

    public static ContextProvider fromContext(Context context) {
        return new ContextProvider(context.getApplicationContext());
    }
}
