// Stand-in for Play services' availability check under the invented name the code calls (not served): Play services is
// missing here (1 = SERVICE_MISSING).
package availability;

public class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int check(int minVersion, android.content.Context context) {
        return 1;
    }
}
