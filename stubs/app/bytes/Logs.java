// Stand-in for okio's logger under the name the code calls (app.bytes.Logs, an invented name).
package app.bytes;

import java.util.logging.Logger;

public final class Logs {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private Logs() {
    }
}
