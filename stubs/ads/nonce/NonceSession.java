// Stand-in for the PAL SDK's shared random source under the name the code calls (ads.nonce.NonceSession.random; PAL is not served),
// merged with its nonce loader session: its start and resource fetch end times (ms), its timings logger, consent settings,
// TV flag, and the handle it holds until a nonce is made (release closes it).
package ads.nonce;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

import ui.lifecycle.AnimatedViewState;

public final class NonceSession {
    public static final Random random = new Random();

    public long initTime;
    public long fetchEndTime;
    public AnimatedViewState logger;
    public Object consentSettings;
    public Boolean tvDevice;
    public Object handle;

    public static void release(Object handle) {
        if (handle instanceof Closeable) {
            try {
                ((Closeable) handle).close();
            } catch (IOException ignored) {
            }
        }
    }
}
