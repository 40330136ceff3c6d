// Stand-in for Firebase's auth token provider under the invented name the code calls (Firebase is not served): no user signed in.
package auth;

public class CredentialsProvider {
    public String token() {
        return null;
    }
}
