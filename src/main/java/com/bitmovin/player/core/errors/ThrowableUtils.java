/*
 * Follows a Throwable's cause chain. getRootCause returns the last link. hasMatchingCause reports
 * whether ConfiguredHandler.isNetworkError returns true for any link, starting with the throwable
 * itself.
 */
package com.bitmovin.player.core.errors;

import app.core.ConfiguredHandler;

public abstract class ThrowableUtils {

    public interface ThrowableMarker {
    }

    public static Throwable getRootCause(Throwable th) {
        Throwable current = th;
        while (current.getCause() != null) {
            current = current.getCause();
            // A chain that leads back to th stops here and returns th.
            if (current == th) {
                break;
            }
        }
        return current;
    }

    public static boolean hasMatchingCause(Throwable th) {
        ConfiguredHandler configuredHandler = new ConfiguredHandler(7);
        Throwable current = th;
        while (!configuredHandler.isNetworkError(current)) {
            if (current.getCause() != null) {
                current = current.getCause();
                if (current != th) {
                    continue;
                }
            }
            // Reached at the end of the chain, or when it loops back to th, with no link matched.
            return false;
        }
        return true;
    }
}
