package app.player.events;

import android.media.metrics.LogSessionId;

/** The platform log session id a player reports its media metrics under (API 31+). */
public final class LogSessionIdHolder {
    public final LogSessionId logSessionId;

    public LogSessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
