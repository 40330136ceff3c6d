// Stand-in for Google datatransport's TransportBackend under the invented name backends.DecoratingBackend: decorate
// adds the backend's own fields to an event.
package backends;

public interface DecoratingBackend {
    Object decorate(transport.TransportEvent event);
}
