// Stand-in for the PAL SDK's loaded nonce (its NonceManager) under the name the code calls (PAL is not served): the nonce,
// with the handler and executor it reports on.
package ads.nonce;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public class NonceLoaderTask {
    public final Handler handler;
    public final ExecutorService executor;
    public final String nonce;

    public NonceLoaderTask(Handler handler, ExecutorService executor, String nonce) {
        this.handler = handler;
        this.executor = executor;
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
