// Stand-in for Play services' datatransport AlarmManagerSchedulerBroadcastReceiver (not served): only its static a is read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
