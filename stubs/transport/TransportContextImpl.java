// Stand-in for Google datatransport's AutoValue transport context under the invented name transport.TransportContextImpl:
// the backend's name.
package transport;

public final class TransportContextImpl implements TransportContext {
    public final String backendName;

    public TransportContextImpl(String backendName) {
        this.backendName = backendName;
    }
}
