// Stand-in for Firebase App Check's token holder under the name the app calls (Firebase is not served): the cached token and whether it is still valid.
package appcheck;

public class TokenStore {
    public String cachedToken;
    public long expiresAtMillis;

    public boolean hasValidToken() {
        return cachedToken != null && System.currentTimeMillis() < expiresAtMillis;
    }
}
