// Stand-in for the data transport library's transport context under the name the code calls (not served): the backend name.
package app.transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
