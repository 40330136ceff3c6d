// Stand-in for the PAL SDK's shared random source under the name the code calls (ads.nonce.NonceSession.random; PAL is not served)
// and a session's error logger.
package ads.nonce;

import java.util.Random;

public final class NonceSession {
    public static final Random random = new Random();
    public ui.lifecycle.AnimatedViewState logger;
}
