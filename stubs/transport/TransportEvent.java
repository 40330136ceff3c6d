// Stand-in (type only) for Google datatransport's EventInternal under the invented name transport.TransportEvent.
package transport;

public interface TransportEvent {
}
