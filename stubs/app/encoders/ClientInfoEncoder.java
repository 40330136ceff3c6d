// Stand-in for datatransport's cct ClientInfo encoder under the name the code calls (not served): its one instance.
package app.encoders;

public final class ClientInfoEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
}
