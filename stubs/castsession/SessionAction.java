// Stand-in (type only) for a Cast SDK callback type under the invented name the code calls (not served); runnable.tasks
// holds another class under this name.
package castsession;

public interface SessionAction {
}
