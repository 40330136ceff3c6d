// Stand-in for Firebase App Check's token result under the name the app calls (Firebase is not served): a token, or an error beside a placeholder token.
package appcheck;

public final class TokenResult {
    public final String token;
    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public static TokenResult fromToken(String token) {
        return new TokenResult(token, null);
    }
}
