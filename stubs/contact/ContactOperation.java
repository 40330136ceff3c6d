// Stand-in for the Airship SDK's contact operation (Airship is not served): when it was made and whether it tells of a
// login done elsewhere.
package contact;

public final class ContactOperation {
    public final long time;
    public final boolean remoteLogin;

    public ContactOperation(long time, boolean remoteLogin) {
        this.time = time;
        this.remoteLogin = remoteLogin;
    }
}
