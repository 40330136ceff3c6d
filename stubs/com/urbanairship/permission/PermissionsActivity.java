// Stand-in for the Airship SDK's permission activity (Airship is not served): y is the pending request, k() moves to
// the next one (none are queued here, so it finishes).
package com.urbanairship.permission;

import android.app.Activity;

import permission.PermissionRequest;

public class PermissionsActivity extends Activity {
    public PermissionRequest y;

    public void k() {
        finish();
    }
}
