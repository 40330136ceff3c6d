// Stand-in for Play services' completion listener that counts down the ack latch under the name the code calls (not served): only the members the code calls.
package va;

import java.util.concurrent.CountDownLatch;

public class g_2 implements Runnable {
    private final CountDownLatch latch;

    public g_2(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
