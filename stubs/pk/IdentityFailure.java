// Stand-in for the UID2 SDK's failed identity generation result (the UID2 service can't be had here).
package pk;

public final class IdentityFailure implements PostButtonThemeAction {
    public final String reason;

    public IdentityFailure(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Error(" + reason + ")";
    }
}
