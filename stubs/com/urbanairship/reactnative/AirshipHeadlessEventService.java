// Stand-in for the Airship React Native module's headless event service (not served): a plain started service with no work of its own.
package com.urbanairship.reactnative;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AirshipHeadlessEventService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
