// Stand-in (type only) for an outside network observer under the invented name the code calls.
package events;

public interface Observer {
}
