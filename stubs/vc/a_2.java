// Stand-in for Firebase's cloud message (the intent, its message id) under the name the code calls (not served): only the members the code calls.
package vc;

import android.content.Intent;

public class a_2 {
    public final Intent x;

    public a_2(Intent intent) {
        x = intent;
    }

    public String s() {
        String id = x.getStringExtra("google.message_id");
        return id != null ? id : x.getStringExtra("message_id");
    }
}
