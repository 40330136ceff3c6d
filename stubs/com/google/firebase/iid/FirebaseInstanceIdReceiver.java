// Stand-in for Firebase's cloud messaging receiver (not served): its shared ack-executor reference and the result code of a wrapped intent under the name the code calls (not served): only the members the code calls.
package com.google.firebase.iid;

import android.content.Intent;
import java.lang.ref.SoftReference;

public class FirebaseInstanceIdReceiver {
    public static SoftReference b;

    /** A wrapped (notification) intent is handled here without a messaging service: RESULT_OK. */
    public static int b(Intent intent) {
        return -1;
    }
}
