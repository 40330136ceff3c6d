// Stand-in for the IMA SDK internals: the SDK factory (ImaSdkFactory) under the name the code calls (not served): only the members the code calls.
package imasdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImaFactory {
    private static final ImaFactory INSTANCE = new ImaFactory();
    private static ExecutorService executor;

    public static ImaFactory getInstance() { return INSTANCE; }

    public static synchronized ExecutorService getExecutorService() {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        return executor;
    }
}
