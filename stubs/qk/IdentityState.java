// Stand-in for the UID2 SDK's identity states (the UID2 service can't be had here).
package qk;

public enum IdentityState {
    NO_IDENTITY, ESTABLISHED, REFRESHED, EXPIRED
}
