// Stand-in for the Cast SDK's session client under the invented name the code calls (not served): its lock and the task
// waiting for an answer; verifyState fails once the client is disconnected.
package castsession;

public class SessionClient {
    public final Object lock = new Object();
    public tasks.TaskSource pendingTask;
    public boolean disconnected;

    public void verifyState() {
        if (disconnected) throw new IllegalStateException("Not connected to a device");
    }
}
