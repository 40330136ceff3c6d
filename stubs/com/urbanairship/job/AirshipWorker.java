// Stand-in for the Airship SDK's WorkManager worker (Airship is not served): a ListenableWorker.
package com.urbanairship.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class AirshipWorker extends ListenableWorker {
    public AirshipWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
