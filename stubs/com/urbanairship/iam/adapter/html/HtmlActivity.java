// Stand-in for the Airship SDK's HTML in-app message activity: only the members the merged click class calls.
package com.urbanairship.iam.adapter.html;

import android.app.Activity;

public class HtmlActivity extends Activity {
    /** The message's display handler (unset: no message shown). */
    public com.urbanairship.iam.adapter.DisplayHandler c0;
}
