// Stand-in for an outside event type under the invented name events.EventData (app/rpc's ResponseMappers maps one,
// an events.EventParams, to itself).
package events;

public interface EventData {
}
