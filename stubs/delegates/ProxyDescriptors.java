// Stand-in for the Maps SDK's class the app reads only to load it (Play services are not served); the value is unused.
package delegates;

public final class ProxyDescriptors {
    public static final int CODE = 0;

    private ProxyDescriptors() {
    }
}
