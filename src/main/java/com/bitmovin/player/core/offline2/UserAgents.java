/*
 * Builds a media3 user-agent string from the app's display-name string resource.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.cellit.cellitnews.wrgb.R;

public abstract class UserAgents {
    public static final String getUserAgent2(Context context) {
        // Util.getUserAgent combines the given name with platform and library details.
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        c1.t(userAgent, "getUserAgent(...)");
        return userAgent;
    }
}
