/*
 * Contract for components given a Context by initialize and torn down by destroy.
 */
package app.lifecycle;

import android.content.Context;

public interface SdkComponent {
    public void destroy();

    public void initialize(Context context);
}
