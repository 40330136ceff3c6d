/*
 * Static one-line wrappers around Android framework calls for colors, notification channels, job
 * scheduling, picture-in-picture and configuration color mode. Each of these framework calls needs
 * API level 26 or higher, so callers must check the level before using the class.
 */
package platform.compat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class PlatformApis {
    public static float getAlpha(Color color) {
        // For an RGB color space components run red, green, blue, alpha, so index 3 is alpha, 2 is
        // blue and 0 is red.
        return color.getComponent(3);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, charSequence, 3);
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static IBinder getBinder(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enterPictureInPictureMode(Activity activity, PictureInPictureParams pictureInPictureParams) {
        activity.enterPictureInPictureMode(pictureInPictureParams);
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Replaces the whole colorMode field, including both the wide color gamut and HDR bits,
        // with i.
        configuration.colorMode = i;
    }

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Adds the work item to the job described by jobInfo; the scheduler merges it into an
        // existing equal job rather than scheduling a duplicate.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
