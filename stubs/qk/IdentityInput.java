// Stand-in for the UID2 SDK's e-mail hash identity request (the UID2 service can't be had here).
package qk;

public final class IdentityInput {
    public final String emailHash;

    public IdentityInput(String emailHash) {
        this.emailHash = emailHash;
    }
}
