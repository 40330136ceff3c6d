// Stand-in for the UID2 SDK's identity (the UID2 service can't be had here).
package qk;

public final class UserIdentity {
    public final String advertisingToken;
    public final long identityExpires;

    public UserIdentity(String advertisingToken, long identityExpires) {
        this.advertisingToken = advertisingToken;
        this.identityExpires = identityExpires;
    }
}
