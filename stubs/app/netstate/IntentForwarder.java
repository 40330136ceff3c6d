// Stand-in for Firebase's broadcast processor that hands a message intent to the messaging service (not served); there is no messaging service here, so the task answers 500 under the name the code calls (not served): only the members the code calls.
package app.netstate;

import android.content.Context;
import android.content.Intent;

public class IntentForwarder {
    public IntentForwarder(Context context) {
    }

    public he.r_2 forward(Intent intent) {
        return com.google.android.gms.internal.measurement.b6_2.r(500);
    }
}
