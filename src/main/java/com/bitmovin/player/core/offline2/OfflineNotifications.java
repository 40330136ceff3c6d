/*
 * Creates notification builders on the "bitmovin_offline" channel with a fixed small icon. A title
 * and expanded text are added only when they are supplied.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.cellit.cellitnews.wrgb.R;

public final class OfflineNotifications {
    public static final OfflineNotifications instance = new OfflineNotifications();

    private OfflineNotifications() {
    }

    /**
     * A title of 0 means no string resource and skips the title; a null text skips the big-text
     * style.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String text, int title) {
        // On newer Android versions, a notification shows only if a channel with this id has been
        // created.
        NotificationCompat.Builder smallIcon = new NotificationCompat.Builder(context, "bitmovin_offline").setSmallIcon(R.drawable.bmp_legacy_controls_play);
        c1.t(smallIcon, "setSmallIcon(...)");
                if (title != 0) {
            smallIcon.setContentTitle(context.getResources().getString(title));
        }
        if (text != null) {
            smallIcon.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        return smallIcon;
    }

}
