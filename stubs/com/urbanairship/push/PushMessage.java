// Stand-in for the Airship SDK's push message (Airship is not served): the push bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
