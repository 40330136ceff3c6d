// Stand-in for React Native's headless task timeout runnable under the name the code calls (not served): only the members the code calls.
package w8;

public class b_2 implements Runnable {
    public b_2(c context, int taskId, int kind) {
    }

    @Override
    public void run() {
    }
}
