// Stand-in for datatransport's cct NetworkInfo encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class NetworkInfoEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
}
