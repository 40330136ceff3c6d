// Stand-in (type only) for Play services' ApiKey (not served) under the invented name the code calls.
package runnable.tasks;

public class Action {
}
