package support;

import android.util.Log;

import com.bitmovin.player.core.errors.MessageReporter;

/**
 * The warning callback of a download manager's HTTP data sources when no listener is given (kind 0): the warning
 * goes to the log.
 */
public final class DefaultMessageReporter implements MessageReporter {
    public final int kind;

    public DefaultMessageReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public void report(String message) {
        Log.w("BitmovinOffline", message);
    }
}
