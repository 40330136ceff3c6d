// Stand-in for Play services' sign-in coordinator (not served) under the invented name the code calls: its connection
// callbacks, the sign-in client to release, the requested scopes.
package runnable.tasks;

import java.util.Set;

public class ActionCoroutine {
    public static final apis.ClientBuilder DEFAULT_CLIENT_BUILDER = new apis.ClientBuilder() {
    };
    public connection.ClientConnectionCallback callbacks;
    public SignInClient signInClient;
    public Set scopes;

    public interface SignInClient {
        void release();
    }
}
