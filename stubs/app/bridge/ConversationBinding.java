// Stand-in for an outside class under the invented name the code calls as app.bridge.ConversationBinding: its shared executor.
package app.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConversationBinding extends taskimpl.SimpleTask {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
