// Stand-in for the UID2 SDK's identity under the invented name the code calls (the UID2 SDK is not served): the advertising and refresh tokens, their times and the refresh response key.
package app.identity;

public final class IdentityTokens {
    public final String advertisingToken, refreshToken, refreshResponseKey;
    public final long identityExpires, refreshFrom, refreshExpires;

    public IdentityTokens(String advertisingToken, String refreshToken, long identityExpires, long refreshFrom, long refreshExpires,
                          String refreshResponseKey) {
        this.advertisingToken = advertisingToken; this.refreshToken = refreshToken; this.identityExpires = identityExpires;
        this.refreshFrom = refreshFrom; this.refreshExpires = refreshExpires; this.refreshResponseKey = refreshResponseKey;
    }
}
