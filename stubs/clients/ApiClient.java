// Stand-in for Play services' Api.Client (not served) under the invented name the code calls: a connected API client.
package clients;

import java.util.Set;

public interface ApiClient {
    void getRemoteService(common.AccountAccessor accessor, Set scopes);

    boolean requiresSignIn();

    Set getScopes();

    void disconnect(String reason);
}
