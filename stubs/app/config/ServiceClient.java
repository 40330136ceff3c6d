// Stand-in for Play services measurement internals: the measurement service client under the name the code calls (not served): only the members the code calls.
package app.config;

public class ServiceClient {
    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public ClientMetadata createMetadata(boolean b) {
        return new ClientMetadata();
    }

    public void runOnService(Runnable r) {
        r.run();
    }
}
