// Stand-in (type only) for an outside in-app layout display timer under the invented name the code calls (not served).
package timing;

public class DisplayTimer {
}
