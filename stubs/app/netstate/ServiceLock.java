// Stand-in for Firebase Messaging's service-start lock under the name the code calls (app.netstate.ServiceLock;
// Firebase is not served).
package app.netstate;

public final class ServiceLock {
    public static final Object lock = new Object();

    private ServiceLock() {
    }
}
