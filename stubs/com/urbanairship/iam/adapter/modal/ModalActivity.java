// Stand-in for the Airship SDK's modal in-app message activity: only the members the merged click class calls.
package com.urbanairship.iam.adapter.modal;

import android.app.Activity;
import android.view.View;

import buttoninfo.ButtonSpec;

public class ModalActivity extends Activity {
    public static int f0;
    /** The message's display handler (unset: no message shown). */
    public com.urbanairship.iam.adapter.DisplayHandler c0;

    /** A button (here the footer) was tapped: the stand-in shows no message, so nothing follows. */
    public void b(View view, ButtonSpec button) {
    }
}
