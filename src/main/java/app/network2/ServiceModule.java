package app.network2;

import android.content.Context;

/**
 * The SDK graph's network module; the SDK start-up makes it with the host's context.
 */
public final class ServiceModule {
    public final Context context;

    public ServiceModule(Context context) {
        this.context = context;
    }
}
