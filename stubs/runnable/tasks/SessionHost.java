// Stand-in (type only) for a Play services measurement host under the invented name the code calls (not served).
package runnable.tasks;

public class SessionHost {
}
