// Stand-in for Play services measurement internals: the app instance identity (the tracked user id) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class AppIdentity {
    public String trackedId;
    public String appInstanceId;

    /** A new user id starts a new app instance id. */
    public void resetIdentity() {
        appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
