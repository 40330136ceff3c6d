/*
 * Sign-out clears the persisted sign-in credentials first. Then, if an ApiManager exists, it
 * increments that manager's counter and queues message 10 on its handler.
 */
package signin;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.dy0;

import java.util.Iterator;
import java.util.Set;

import runnable.tasks.ApiManager;
import runnable.tasks.ConversationInfoBinding;

public abstract class GoogleSignInUtils {
    public static final dy0 logger = new dy0("GoogleSignInCommon");

    public static void signOut(Context context) {
        SignInCredentialStore.getInstance(context).clearStorage();
        Set registry = ConversationInfoBinding.registry;
        synchronized (registry) {
        }
        Iterator it = registry.iterator();
        if (it.hasNext()) {
            ((ConversationInfoBinding) it.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // sendMessageAtFrontOfQueue makes message 10 run before any messages already waiting in
        // the handler.
        synchronized (ApiManager.lock) {
            ApiManager manager = ApiManager.instance;
            if (manager != null) {
                manager.counter.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
