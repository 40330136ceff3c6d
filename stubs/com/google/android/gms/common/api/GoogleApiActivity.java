// Stand-in for Play services' GoogleApiActivity (not served): starts the resolution it is given and finishes.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

public class GoogleApiActivity extends Activity {
    /** The flag the resolution intent is started with. */
    public static int y = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent resolution = getIntent().getParcelableExtra("pending_intent");
        if (resolution != null) {
            try {
                startIntentSenderForResult(resolution.getIntentSender(), 1, null, y, 0, 0);
                return;
            } catch (android.content.IntentSender.SendIntentException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
