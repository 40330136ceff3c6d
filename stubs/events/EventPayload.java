// Stand-in (type only) for the event a Play services callback receives, under the invented name the code calls (not served).
package events;

public interface EventPayload {
}
