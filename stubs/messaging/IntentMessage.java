// Stand-in for Firebase's cloud message parsed from a broadcast intent (not served) under the name the code calls (not served): only the members the code calls.
package messaging;

import android.content.Intent;

public class IntentMessage extends vc.a_2 {
    public IntentMessage(Intent intent) {
        super(intent);
    }
}
