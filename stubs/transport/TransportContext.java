// Stand-in (type only) for Google datatransport's TransportContext under the invented name transport.TransportContext.
package transport;

public interface TransportContext {
}
